/*
 * Handles one button click on a RenameDialog according to the mode fixed at construction, and
 * closes the dialog after any confirm action runs.
 */
package ui.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Used by mode 0 RenameDialogs; a non-zero mode casts onConfirm to Function0, runs it, then
 * dismisses.
 */
public final class ConfirmDialogAction implements Function1 {
    public final int mode;
    public final RenameDialog dialog;

    public ConfirmDialogAction(RenameDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        RenameDialog renameDialog = this.dialog;
        switch (mode) {
            case 0:
                renameDialog.dismiss();
                return null;
            default:
                ((Function0) renameDialog.onConfirm).invoke();
                renameDialog.dismiss();
                return null;
        }
    }
}
