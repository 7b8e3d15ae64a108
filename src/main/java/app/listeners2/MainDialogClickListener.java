/*
 * Handles button clicks on MainActivity's exit, permission and rate dialogs, and $r8$classId
 * chooses the button. Ids 0 and 1 belong to the exit dialog, 2 and 3 to the permission dialog, and
 * any other id to the rate dialog. Each branch dismisses its own dialog first. It then closes the
 * app, opens a settings screen, shows the rate dialog or requests the notification permission.
 */
package app.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norlenix.voiceavatar.changer.activity.MainActivity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;

public final class MainDialogClickListener implements View.OnClickListener {

    public final int $r8$classId;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.exitDialog.dismiss();
                if (!mainActivity.shouldShowRating()) {
                    mainActivity.showRateDialog();
                    return;
                }
                return;
            case 1:
                mainActivity.exitDialog.dismiss();
                // finishAffinity closes this activity and any below it in the same task, not just
                // the dialog.
                mainActivity.finishAffinity();
                return;
            case 2:
                mainActivity.permissionDialog.dismiss();
                mainActivity.finishAffinity();
                return;
            case 3:
                mainActivity.permissionDialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                // The code 100 is stored on the activity before launching, so it is already set
                // when the settings result comes back.
                mainActivity.settingsRequestCode = 100;
                ActivityResultLauncher launcher = mainActivity.settingsLauncher;
                // If settingsLauncher is null, the dialog is still dismissed but no screen opens.
                if (launcher != null) {
                    launcher.launch(intent);
                    return;
                }
                return;
            default:
                mainActivity.rateDialog.dismiss();
                // When a rationale should be shown for POST_NOTIFICATIONS, it is requested with
                // code 101. Otherwise the notification settings screen opens.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, "android.permission.POST_NOTIFICATIONS")) {
                    ActivityCompat.requestPermissions(mainActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The settings screen opens in its own task because the intent carries
                // FLAG_ACTIVITY_NEW_TASK.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // app_package and app_uid are the extras that older platform releases read, and
                // android.provider.extra.APP_PACKAGE is Settings.EXTRA_APP_PACKAGE for newer ones,
                // so the screen targets this app on both.
                intent2.putExtra("app_package", mainActivity.getPackageName());
                intent2.putExtra("app_uid", mainActivity.getApplicationInfo().uid);
                intent2.putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName());
                // The flag is set before startActivity, so it is already true when the user comes
                // back from the settings screen.
                mainActivity.returnedFromNotificationSettings = true;
                mainActivity.startActivity(intent2);
                return;
        }
    }
}
