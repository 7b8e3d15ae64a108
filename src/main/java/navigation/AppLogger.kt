package navigation

import android.content.Context
import android.content.Intent
import com.pelvalix.recording.ui.activity.ProjectionActivity
import com.pelvalix.recording.ui.activity.SplashActivity

/**
 * The recorder's entry points used by its floating widget and preview windows (the same intents
 * as the recorder notification): start a recording, take a screenshot, open a page of the app.
 */
object AppLogger {
    @JvmStatic
    fun startRecording(context: Context) {
        val intent = Intent(context, ProjectionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.action = ProjectionActivity.START_RECORDING_ACTION
        context.startActivity(intent)
    }

    @JvmStatic
    fun takeScreenshot(context: Context) {
        val intent = Intent(context, ProjectionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("isTakeScreenShot", true)
        context.startActivity(intent)
    }

    /** Opens a page of the app (a "click_value" key such as KEY_DASHBOARD) through the splash. */
    @JvmStatic
    fun openPage(context: Context, page: String) {
        val intent = Intent(context, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("click_type", "deeplink")
        intent.putExtra("click_value", page)
        context.startActivity(intent)
    }
}
