/*
 * Handles the text-to-speech engine's init callback for the text-to-audio screen. On an engine
 * error or a failed language choice, it shows a toast and clears isLoading. Otherwise it puts a
 * new path holder in activity.resultRef and then starts synthesis. The synthesis step writes into
 * that holder and the completion listener reads it, so the holder must exist before either one
 * runs.
 */
package app.listeners2

import android.speech.tts.TextToSpeech
import android.widget.Toast
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.norlenix.voiceavatar.changer.activity.TxtToAudioActivity
import app.dispatch.AsyncTasks
import logging.AppLogger
import app.listeners2.TxtToAudioAction
import app.listeners2.TtsSynthesisAction
import kotlin.jvm.internal.Ref
import java.util.Locale

class TtsInitListener(
    val activity: TxtToAudioActivity,
    val text: String,
    val directoryPath: String
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.ERROR) {
            Toast.makeText(
                activity.activity!!,
                activity.activity!!.getString(R.string.Error),
                Toast.LENGTH_SHORT
            ).show()
            // The request has ended, so back works again.
            activity.activity!!.isLoading = false
        } else if (status == TextToSpeech.SUCCESS) {
            val result = activity.textToSpeech?.setLanguage(Locale(activity.activity!!.language))
            // Only -1 (missing data) and -2 (not supported) count as failure. A null result, which
            // happens when there is no engine, falls through to the synthesis branch.
            if (result != 0 && result == -1 || result == -2) {
                Toast.makeText(
                    activity.activity!!,
                    activity.activity!!.getString(R.string.language_is_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
                activity.activity!!.isLoading = false
            } else {
                // Each request gets a fresh, empty holder, so a path from an earlier request is
                // never handed to the new listener.
                val obj = Ref.ObjectRef<String>()
                obj.element = ""
                activity.resultRef = obj

                AppLogger.log(activity.toString())
                // The completion listener is attached before synthesis starts, so an engine that
                // finishes at once still reports to it. Then: show the overlay and reset the path,
                // synthesize to a file.
                TxtToAudioAction(activity, 4)(null)
                AsyncTasks.execute(
                    TxtToAudioAction(activity, 3),
                    TtsSynthesisAction(activity, 0, this@TtsInitListener.text, directoryPath),
                    { null }
                )
            }
        }
    }
}
