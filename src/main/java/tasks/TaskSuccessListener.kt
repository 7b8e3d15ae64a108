package tasks

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability
import updatehelper.AppUpdateHelper

/**
 * Success listener of a Play task. Kind 22 (MainActivity.onResume): an immediate update that was
 * started earlier and is still in progress is resumed.
 */
class TaskSuccessListener(val owner: Any, val kind: Int) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (kind == 22 && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            (owner as AppUpdateHelper).startUpdate(info)
        }
    }
}
