package callback

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import com.pelvalix.recording.services.MediaPreviewWindow
import com.pelvalix.recording.services.ScreenShotPreviewActivity
import sheet.DeleteListener
import java.io.File

/**
 * Delete confirmed in a recorder preview window: kind 0 the recording shown by MediaPreviewWindow,
 * kind 1 the screenshot shown by ScreenShotPreviewActivity. The file is deleted and the window
 * closes.
 */
class DeferredAction(val target: Activity, val kind: Int) : DeleteListener {
    override fun onDelete() {
        val path = when (kind) {
            0 -> Uri.parse((target as MediaPreviewWindow).fileUri()).path
            else -> (target as ScreenShotPreviewActivity).intent.getStringExtra("videoPath")
        }
        if (path != null && File(path).delete()) {
            target.finishAndRemoveTask()
        } else {
            Toast.makeText(target, "Failed", Toast.LENGTH_SHORT).show()
        }
    }
}
