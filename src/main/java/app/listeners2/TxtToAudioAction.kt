/*
 * Drives the text-to-audio screen. Starting needs more than two trimmed characters. It shuts down
 * any earlier engine and sets isLoading, and that flag blocks both the menu and a second start
 * until a listener clears it. Modes 3 and 4 are called only from TtsInitListener, in the order 4
 * then 3, before the background synthesis step.
 */
package app.listeners2

import android.speech.tts.TextToSpeech
import android.view.View
import app.binding.ActivityBaseBinding
import kotlin.jvm.internal.Ref
import android.widget.Toast
import actions.ClickAction
import app.imaging.PopupMenu
import app.listeners2.TtsInitListener
import app.text.FileUtils
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.norlenix.voiceavatar.changer.activity.TxtToAudioActivity
import speech.listener.TtsUtteranceListener

/**
 * Modes 0–2 come from the screen: 0 goes back, 1 starts synthesis and 2 shows the popup menu.
 * Mode 3 runs before the background synthesis step; mode 4 attaches the completion listener before it.
 */
class TxtToAudioAction(
    @JvmField
    val activity: TxtToAudioActivity,
    @JvmField
    val mode: Int
) : (Any?) -> Any? {

    fun performAction() {
        when (mode) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // Non-empty input while loading only shows a wait toast. Empty input skips that
                // toast and ends at the minimum-words toast, because it also fails the length
                // test.
                val isBusy = activity.isLoading
                if ((activity.getViewBinding() as ActivityBaseBinding).input.text.toString().trim().isNotEmpty()
                    && isBusy
                ) {
                    Toast.makeText(activity.activity!!, R.string.please_wait, Toast.LENGTH_SHORT)
                        .show()
                } else if ((activity.getViewBinding() as ActivityBaseBinding).input.text.toString().trim().length > 2) {
                    val str = (activity.getViewBinding() as ActivityBaseBinding).input.text.toString().trim()
                    val directoryPath = FileUtils.getDirectoryPath(activity.activity!!)
                    // The old engine is shut down before the new one is made. The new engine's
                    // init callback, TtsInitListener, continues the flow asynchronously.
                    activity.textToSpeech?.shutdown()
                    activity.textToSpeech = TextToSpeech(
                        activity,
                        TtsInitListener(activity, str, directoryPath!!),
                        "android.intent.action.TTS_SERVICE"
                    )
                    activity.isLoading = true
                } else {
                    Toast.makeText(
                        activity.activity!!,
                        R.string.enter_minimum_words,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
                // The popup opens only while idle; its item clicks come back through a ClickAction
                // built from this action.
                if (!activity.isLoading) {
                    PopupMenu(
                        activity.activity!!,
                        R.layout.layout_popup_menu_locate,
                        ClickAction(this, 13)
                    ).show((activity.getViewBinding() as ActivityBaseBinding).arrowImage)
                }
            }
        }
    }

    override operator fun invoke(payload: Any?): Any? {
        return when (mode) {
            0, 1, 2 -> {
                performAction()
                null
            }

            // Shows the loading overlay and empties the shared path holder; the synthesis step
            // later writes the real path into it.
            3 -> {
                (activity.getViewBinding() as ActivityBaseBinding).loadingLayout.visibility = View.VISIBLE
                (activity.resultRef as Ref.ObjectRef<String>).element = ""
                Unit
            }

            else -> {
                // The listener receives this action and the shared holder, so onDone can reach the
                // activity and read the path.
                if (activity.textToSpeech != null) {
                    activity.textToSpeech!!.setOnUtteranceProgressListener(TtsUtteranceListener(this@TxtToAudioAction, activity.resultRef as Ref.ObjectRef<String>))
                }
                null
            }
        }
    }
}
