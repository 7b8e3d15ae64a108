package dialogs;

import android.app.AlertDialog;
import android.content.Context;

import launch.DeferredAction;

/**
 * Asks before a delete: "Delete" runs the deferred action, "Cancel" only closes the dialog.
 */
public final class DeleteConfirmDialog {
    public final DeferredAction onConfirm;

    public DeleteConfirmDialog(DeferredAction onConfirm) {
        this.onConfirm = onConfirm;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setMessage("Delete this file?")
                .setPositiveButton("Delete", (dialog, which) -> onConfirm.proceed())
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
