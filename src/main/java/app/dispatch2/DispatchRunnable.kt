package app.dispatch2

import android.app.ProgressDialog
import android.content.Intent
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.recyclerview.widget.RecyclerView

import com.pelvalix.recording.ScreenRecordingApplication
import com.pelvalix.recording.ui.activity.ProjectionActivity
import com.pelvalix.recording.utils.AppSharePreference
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity
import com.norlenix.voiceavatar.changer.activity.SaveActivity
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity

import engine.app.inapp.BillingListActivityNew
import com.gowtham.library.ui.ActVideoTrimmer

import actions.DeferredAction
import app.overlay.ScreenFrameListener
import app.overlay2.ProjectionStopCallback
import app.overlay2.RecordingTimer
import app.overlay2.RecordingTimerTask
import app.work.ActivityHolder


/**
 * One Runnable type serves many callbacks. kind picks the branch, and target and argument must
 * have the types that branch casts to, or run() throws ClassCastException.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            21 -> {
                // TrimVideoTask 0: the resolved video is loaded into the trimmer's player.
                (target as ActVideoTrimmer).setUpPlayer()
            }
            22 -> {
                target as RecordingTimer
                argument as String
                RecordingTimerTask.state
            }
            23 -> {
                val activity = target as ProjectionActivity
                val result = argument as ActivityResult
                val mediaProjectionManager =
                    activity.getSystemService("media_projection") as MediaProjectionManager
                // The projection is created once and reused on later calls. A result without data
                // returns before any virtual display is made.
                if (ScreenRecordingApplication.mediaProjection == null) {
                    val data = result.data ?: return
                    ScreenRecordingApplication.mediaProjection = mediaProjectionManager.getMediaProjection(
                        result.resultCode, data
                    )
                    // Android 14+ refuses a capture display until a callback is registered.
                    ScreenRecordingApplication.mediaProjection?.registerCallback(ProjectionStopCallback(activity, 0), Handler(Looper.getMainLooper()))
                }
                val imageAvailableListener = ScreenFrameListener(
                    activity.windowManager, Handler(Looper.getMainLooper()), activity
                )
                val appSharePreference = AppSharePreference.getInstance(activity)
                // The width, height and density fall back to 0 when there is no preferences
                // instance. Flag 1 is DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC. The display
                // stays null when no projection exists.
                activity.virtualDisplay = ScreenRecordingApplication.mediaProjection?.createVirtualDisplay(
                    "ProjectionActivity",
                    if (appSharePreference != null) (appSharePreference.displayWidth.value as Number).toInt() else 0,
                    if (appSharePreference != null) (appSharePreference.displayHeight.value as Number).toInt() else 0,
                    if (appSharePreference != null) (appSharePreference.densityDpi.value as Number).toInt() else 0,
                    1,
                    imageAvailableListener.imageReader.surface,
                    null as VirtualDisplay.Callback?,
                    null
                )
            }
            24 -> {
                val activity = target as ChooseTypeActivity
                val progressDialog = argument as ProgressDialog
                // Kinds 24 and 26 report a failure the same way: a short toast, then the progress
                // dialog is dismissed.
                Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
            25 -> {
                val deferredAction = target as DeferredAction
                val filePath = argument as String
                (deferredAction.callback as ActivityHolder).activity.also {
                    it as SaveActivity
                    // The preview is started before this activity finishes, and the ad is
                    // requested last with the finishing activity as its host.
                    it.startActivity(
                        Intent(it, VideoPreviewActivity::class.java).putExtra(
                            "filePath", filePath
                        )
                    )
                    it.finish()
                    SaveActivity.showSaveAd(it)
                }
            }
            26 -> {
                val activity = target as VoiceChangerActivity
                val progressDialog = argument as ProgressDialog
                Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show()
                progressDialog.dismiss()
            }
            else -> {
                val activity = target as BillingListActivityNew
                val recyclerView = argument as RecyclerView
                try {
                    // Scrolls only when there are at least two items. A null list makes the !!
                    // throw, which the catch absorbs.
                    if (activity.itemList?.size!! > 1) {
                        recyclerView.smoothScrollToPosition(
                            activity.itemList?.let { it.size - 1 } ?: 0
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
