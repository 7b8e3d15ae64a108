/*
 * One dialog click handler whose behaviour depends on type, with owner cast to a different class
 * in each branch. Type 0 opens a content picker from the trimmer screen, and type 1 dismisses an
 * AlertDialog. Any other type resets the permission sheet's flags and dismisses the clicked
 * dialog.
 */
package app.trimmer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gowtham.library.ui.ActVideoTrimmer;
import com.pelvalix.recording.ui.bottomsheet.PermissionBottomSheet;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    /**
     * Typed as View.OnCreateContextMenuListener, which activities and dialogs both implement, so
     * this one field can hold any of the three owners.
     */
    public final View.OnCreateContextMenuListener owner;

    public DialogClickListener(View.OnCreateContextMenuListener listener, int i) {
        this.type = i;
        this.owner = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.type;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.owner;
        switch (i2) {
            case 0:
                // The owner's class must match type. A wrong pairing throws ClassCastException at
                // this cast.
                ActVideoTrimmer activity = (ActVideoTrimmer) onCreateContextMenuListener;
                // Opens a picker at outputPath for any MIME type. startActivity throws
                // ActivityNotFoundException if nothing handles the intent.
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                Uri uriParse = Uri.parse(activity.outputPath);
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setDataAndType(uriParse, "*/*");
                activity.startActivity(intent);
                return;
            case 1:
                Dialog dialog = (AlertDialog) onCreateContextMenuListener;
                dialog.dismiss();
                return;
            default:
                PermissionBottomSheet sheet = (PermissionBottomSheet) onCreateContextMenuListener;
                int i5 = PermissionBottomSheet.REQUEST_PERMISSION_NONE;
                // Both flags are cleared before dismiss, so any dismiss listener on the sheet
                // already sees them false.
                sheet.allowClicked = false;
                sheet.overlayDialogShown = false;
                dialogInterface.dismiss();
                return;
        }
    }

}
