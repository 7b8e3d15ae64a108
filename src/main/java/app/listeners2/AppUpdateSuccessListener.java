/*
 * Handles the result of a Play Core app-update query for MainActivity, and $r8$classId picks one
 * of two behaviours. Mode 0 starts a new update flow when an update is available. Every other id
 * resumes an update that is already in progress and passes a finished download to
 * MainActivity.onUpdateDownloaded. Both modes launch through mainActivity.appUpdateManager with
 * mainActivity.updateRequestCode, so the activity sees the same request code either way.
 */
package app.listeners2;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.norlenix.voiceavatar.changer.activity.MainActivity;

public final class AppUpdateSuccessListener implements OnSuccessListener {

    public final int $r8$classId;
    public final MainActivity activity;

    public AppUpdateSuccessListener(MainActivity mainActivity, int i) {
        this.$r8$classId = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.$r8$classId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0: {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                mainActivity.getClass();
                // 2 is UpdateAvailability.UPDATE_AVAILABLE, and 1 and 0 are
                // AppUpdateType.IMMEDIATE and FLEXIBLE, so the flow starts only when at least one
                // of the two types is permitted.
                if (appUpdateInfo.updateAvailability() == 2 && (appUpdateInfo.isUpdateTypeAllowed(1) || appUpdateInfo.isUpdateTypeAllowed(0))) {
                    try {
                        // Flexible wins when it is allowed. With both types allowed the builder
                        // gets 0, and it gets 1 only when flexible is refused.
                        mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo,
                                mainActivity,
                                AppUpdateOptions.newBuilder(appUpdateInfo.isUpdateTypeAllowed(0) ? 0 : 1).setAllowAssetPackDeletion(true).build(),
                                mainActivity.updateRequestCode);
                        return;
                    } catch (IntentSender.SendIntentException e) {
                        e.toString();
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                AppUpdateInfo appUpdateInfo2 = (AppUpdateInfo) obj;
                mainActivity.getClass();
                // 3 is UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, and the flow is
                // resumed as an immediate (type 1) update.
                if (appUpdateInfo2.updateAvailability() == 3) {
                    try {
                        mainActivity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo2, 1,
                                mainActivity, mainActivity.updateRequestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                // This check runs separately from the resume above. 11 is
                // InstallStatus.DOWNLOADED, so a flexible update that was downloaded earlier is
                // handed to onUpdateDownloaded.
                if (appUpdateInfo2.installStatus() == 11) {
                    mainActivity.onUpdateDownloaded();
                    return;
                }
                return;
            }
        }
    }
}
