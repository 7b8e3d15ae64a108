/*
 * Click handler for the dialog that asks how to handle an existing recording. Kind 0 logs
 * REPLACE_WITH_NEW_RECORDING and passes true to the callback. Any other kind logs
 * REMOVE_OLD_CREATE_NEW_RECORDING and passes false. Both then dismiss the dialog.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.tools.prompter.base.BaseFragment;
import com.tools.prompter.fragments.SavedScriptFragment;

import androidx.appcompat.app.AlertDialog;
import util.Preconditions2;

public final class ReplaceRecordingListener implements View.OnClickListener {

    public final Function1 callBack;
    public final AlertDialog alertDialog;
    public final BaseFragment fragment;
    public final int kind;

    public ReplaceRecordingListener(SavedScriptFragment fragment,
                                    Function1 callBack,
                                    AlertDialog alertDialog,
                                    int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.callBack = callBack;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // The event is logged before the callback runs, so it is recorded even if the callback
        // throws, and the dialog then stays open.
        switch (this.kind) {
            case 0 -> {
                Preconditions2.logEvent(this.fragment, "REPLACE_WITH_NEW_RECORDING");
                this.callBack.invoke(Boolean.TRUE);
                this.alertDialog.dismiss();
            }
            default -> {
                Preconditions2.logEvent(this.fragment, "REMOVE_OLD_CREATE_NEW_RECORDING");
                this.callBack.invoke(Boolean.FALSE);
                this.alertDialog.dismiss();
            }
        }
    }

}
