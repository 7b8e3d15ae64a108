/*
 * Reports synthesis progress in one of two ways, chosen by the constructor used. Mode 0 passes a
 * fixed path to a callback on done, and null on error. Mode 1 serves the text-to-audio screen. On
 * done it opens the effect screen with the path the synthesis step wrote into the shared holder,
 * then clears the loading flag, input and overlay. On error it shows a toast and hides the
 * overlay.
 */
package speech.listener

import android.os.Bundle
import android.speech.tts.UtteranceProgressListener
import android.view.View
import android.widget.Toast
import app.binding.ActivityBaseBinding
import app.listeners2.TxtToAudioAction
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity
import com.norlenix.voiceavatar.changer.activity.TxtToAudioActivity
import kotlin.jvm.internal.Ref

class TtsUtteranceListener : UtteranceProgressListener {
    val mode: Int
    val payload: Any?
    val target: Any?

    constructor(path: String, callback: (String?) -> Unit) : super() {
        mode = 0;
        payload = path
        target = callback
    }

    constructor(action: TxtToAudioAction, path: Ref.ObjectRef<String>) : super() {
        mode = 1;
        payload = action
        target = path
    }

    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
        when (mode) {
            0 -> {
                (target as (String?) -> Unit)(payload as String)
            }

            else -> {
                val bundle = Bundle()
                // If the file step failed, the holder still holds an empty string, and that empty
                // string is what gets passed on as the path.
                bundle.putString("key_path_voice", (target as Ref.ObjectRef<*>).element as String?)
                bundle.putString("key_screen_into_voice_effect", "TextAudioActivity")
                val act: TxtToAudioActivity = (payload as TxtToAudioAction).activity
                act.runOnUiThread {
                    act.startActivityWithBundle(ChangeEffectActivity::class.java, bundle)
                    act.isLoading = false
                    (act.binding as ActivityBaseBinding).input.setText("")
                    (act.binding as ActivityBaseBinding).loadingLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onError(utteranceId: String?) {
        when (mode) {
            0 -> {
                (target as (String?) -> Unit)(null as String?)
            }

            else -> {
                val action = (payload as TxtToAudioAction)
                // The UI work is posted to the UI thread because the engine calls back on its own
                // thread. Only the overlay is hidden here.
                action.activity.runOnUiThread {
                    Toast.makeText(
                        action.activity,
                        action.activity.getString(R.string.Error),
                        Toast.LENGTH_SHORT
                    ).show()
                    (action.activity.binding as ActivityBaseBinding).loadingLayout.visibility = View.GONE
                }
            }
        }
    }
}
