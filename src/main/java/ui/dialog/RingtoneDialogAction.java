/*
 * Click handler for PermissionRingtoneDialog: mode 0 only dismisses, and any other mode runs the
 * dialog's onCancel callback and then dismisses it. Both paths return null, and the callback runs
 * while the dialog is still showing.
 */
package ui.dialog;

import kotlin.jvm.functions.Function1;


public final class RingtoneDialogAction implements Function1 {
    public final int mode;
    public final PermissionRingtoneDialog dialog;

    public RingtoneDialogAction(PermissionRingtoneDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        PermissionRingtoneDialog permissionRingtoneDialog = this.dialog;
        switch (mode) {
            case 0:
                permissionRingtoneDialog.dismiss();
                return null;
            default:
                permissionRingtoneDialog.onCancel.invoke();
                permissionRingtoneDialog.dismiss();
                return null;
        }
    }
}
