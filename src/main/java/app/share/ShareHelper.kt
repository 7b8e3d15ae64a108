package app.share

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.tools.prompter.model.ScriptModel

/** Share sheets of the teleprompter: recorded videos and script texts. */
object ShareHelper {
    /** Shares the videos with a subject and text through the system chooser. */
    @JvmStatic
    fun share(uris: ArrayList<Uri>, title: String, text: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.type = "video/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, title))
    }

    /** Shares the scripts as plain text, each as its title followed by its content. */
    @JvmStatic
    fun shareScripts(scripts: List<ScriptModel?>, activity: Activity) {
        val text = StringBuilder()
        for (script in scripts) {
            if (script == null) continue
            if (text.isNotEmpty()) text.append("\n\n")
            text.append(script.title ?: "").append("\n").append(script.content ?: "")
        }
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text.toString())
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
