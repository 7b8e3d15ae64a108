/*
 * Click handler for a confirm dialog. The kind fixed at construction decides whether the callback
 * gets false or true, and the dialog is dismissed after the callback returns.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmDialogListener implements View.OnClickListener {

    public final Function1 callBack;
    public final AlertDialog alertDialog;
    public final int kind;

    public ConfirmDialogListener(Function1 callBack,
                                 AlertDialog alertDialog,
                                 int kind) {
        this.kind = kind;
        this.callBack = callBack;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 reports false. Every other kind value reports true, not only 1.
        switch (this.kind) {
            case 0 -> {
                this.callBack.invoke(Boolean.FALSE);
                this.alertDialog.dismiss();
            }
            default -> {
                this.callBack.invoke(Boolean.TRUE);
                this.alertDialog.dismiss();
            }
        }
    }

}
