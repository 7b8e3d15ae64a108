package ui.dialog;

import callback.ResultCallback;
import callback.SimpleCallback;

/**
 * Used by mode 0 RenameDialogs; a non-zero mode casts onConfirm to SimpleCallback, runs it, then
 * dismisses.
 */
public final class ConfirmDialogAction implements ResultCallback {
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
                ((SimpleCallback) renameDialog.onConfirm).invoke();
                renameDialog.dismiss();
                return null;
        }
    }
}
