/*
 * Checks Play for an app update and reports the outcome to an UpdateCallback; when an immediate
 * update is allowed, it launches Play's update flow on the given activity.
 */
package updatehelper

import android.app.Activity
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import updatecallback.UpdateCallback

/**
 * Play in-app update: an immediate update when Play reports one, started with request code 530
 * (MainActivity.onActivityResult); otherwise the callback hears that the update was skipped.
 */
class AppUpdateHelper(val activity: Activity) {
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    var callback: UpdateCallback? = null

    fun checkForUpdate(callback: UpdateCallback) {
        this.callback = callback
        // Only UPDATE_AVAILABLE with IMMEDIATE allowed starts the flow; any other state, such as
        // an update already in progress, is reported as skipped.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    // The callback hears about the update before the flow is launched.
                    callback.onUpdateAvailable()
                    startUpdate(info)
                } else {
                    callback.onUpdateSkipped()
                }
            }
            .addOnFailureListener { e ->
                Log.d("AppUpdateHelper", "update check failed: $e")
                // A failed info query also counts as skipped, so each check answers with one of
                // the two callback methods.
                callback.onUpdateSkipped()
            }
    }

    fun startUpdate(info: com.google.android.play.core.appupdate.AppUpdateInfo) {
        // Any exception from launching the flow is printed and swallowed; by then the callback has
        // already been told that an update is available.
        try {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun handleUpdateFailure() {
        Log.d("AppUpdateHelper", "update not completed")
    }

    companion object {
        const val REQUEST_CODE = 530
    }
}
