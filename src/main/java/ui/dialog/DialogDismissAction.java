/*
 * Click handler for DeleteDialog buttons: mode 0 only dismisses, and every other mode first runs
 * the dialog's onConfirm and then dismisses, so the action executes while the dialog is still up.
 * It returns null in both cases.
 */
package ui.dialog;

import kotlin.jvm.functions.Function1;


public final class DialogDismissAction implements Function1 {
    public final int mode;
    public final DeleteDialog dialog;

    public DialogDismissAction(DeleteDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        DeleteDialog deleteDialog = this.dialog;
        switch (mode) {
            case 0:
                deleteDialog.dismiss();
                return null;
            default:
                deleteDialog.onConfirm.invoke();
                deleteDialog.dismiss();
                return null;
        }
    }
}
