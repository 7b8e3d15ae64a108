/*
 * Dialog button listener for the recording screen: mode 0 sends the user to the system app-details
 * settings page for this package, and any other mode just closes the dialog.
 */
package app.listeners2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.norlenix.voiceavatar.changer.activity.RecordActivity;

public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final RecordActivity activity;

    public PermissionSettingsListener(RecordActivity recordActivity, int i) {
        this.mode = i;
        this.activity = recordActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                RecordActivity recordActivity = this.activity;
                Context activity = recordActivity;
                activity.getClass();
                // The data URI is package:<this app's package name>, which selects the app's own
                // details page; the dialog is dismissed after the settings activity is started.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
