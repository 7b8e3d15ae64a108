/*
 * Click handler for one option of an alert dialog: it passes an option number to the callback and
 * then closes the dialog, so the callback always runs before dismissal.
 */
package app.media2;

import android.view.View;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final Function1 callBack;
    public final AlertDialog dialog;
    public final int index;

    public DialogOptionClickListener(Function1 callBack,
                                     AlertDialog dialog,
                                     int index) {
        this.index = index;
        this.callBack = callBack;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        int selectedIndex = index;
        AlertDialog dialogObj = dialog;
        Function1 listener = callBack;
        // Indexes 0 and 1 are forwarded unchanged; every other index, such as 5 or -1, is reported
        // to the callback as 2.
        switch (index) {
            case 0:
                // Both captured references are checked before use, so a null callback or dialog
                // throws here and the dialog stays open.
                Intrinsics.checkNotNullParameter(listener, "$callBack");
                Intrinsics.checkNotNullParameter(dialogObj, "$dialog");
                listener.invoke(Integer.valueOf(selectedIndex));
                dialogObj.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(listener, "$callBack");
                Intrinsics.checkNotNullParameter(dialogObj, "$dialog");
                listener.invoke(Integer.valueOf(selectedIndex));
                dialogObj.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(listener, "$callBack");
                Intrinsics.checkNotNullParameter(dialogObj, "$dialog");
                listener.invoke(Integer.valueOf(2));
                dialogObj.dismiss();
                return;
        }
    }


}
