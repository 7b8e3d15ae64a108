/*
 * Handles taps on a saved script, choosing the behaviour from the action code fixed at
 * construction. Code 0 goes back, 2 shares the recorded video with the script's title and text,
 * and 3 runs SavedScriptCallback after a permission check. Codes 4 and 1 navigate to the edit and
 * player screens with the script in a bundle. Any other code either asks before replacing an
 * existing recording or starts recording straight away. Every branch reads the fragment's
 * attachedContext and scriptModel. Navigation and recording happen only when the host is a
 * MainActivity.
 */
package com.tools.prompter.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import util.Preconditions2
import app.share.ShareHelper
import app.ui.ReplaceRecordingListener
import views.ViewFinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.activities.MainActivity

class SavedScriptClickListener(
        val fragment: SavedScriptFragment, val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                if (fragment.attachedContext is MainActivity) (
                    fragment.attachedContext as MainActivity
                ).onBackPressed()
            }
            2 -> {
                val files: MutableList<Uri> = java.util.ArrayList<Uri>()
                files.add(Uri.parse(fragment.scriptModel?.videoPath ?: ""))
                // title and content go through toString(), so a missing script or field is sent as
                // the text "null" rather than being omitted.
                ShareHelper.share(
                    ArrayList(files),
                    fragment.scriptModel?.title.toString(),
                    fragment.scriptModel?.content.toString(),
                    fragment.requireActivity()
                )
            }
            3 -> {
                val context = fragment.attachedContext
                if (context != null) {
                    // Nothing happens while the fragment is detached; otherwise the fragment's
                    // permission check decides whether SavedScriptCallback runs.
                    fragment.ensurePermission(
                        context,
                        SavedScriptCallback(fragment)
                    )
                }
            }
            4 -> {
                if (fragment.attachedContext is MainActivity) {
                    val activity = fragment.attachedContext as MainActivity
                    val scriptModelO = fragment.scriptModel
                    val bundle = Bundle()
                    // Putting ScriptModel under "script_data" works because it implements
                    // Serializable.
                    bundle.putSerializable("script_data", scriptModelO)
                    ViewFinder.findNavController(activity).navigate(R.id.editFragment, bundle, null)
                    // The event is logged and the main ad shown only after navigate has been
                    // called.
                    Preconditions2.logEvent(activity, "EDIT_SCRIPT")
                    activity.showMainAd()
                }
            }
            1 -> {
                if (fragment.attachedContext is MainActivity) {
                    val activity = fragment.attachedContext as MainActivity
                    val scriptModelO = fragment.scriptModel
                    val bundle = Bundle()
                    bundle.putSerializable("script_data", scriptModelO)
                    // The player screen also receives the video path under "preview_video", which
                    // may be null.
                    bundle.putString("preview_video", scriptModelO?.videoPath)
                    ViewFinder.findNavController(activity).navigate(R.id.playerFragment, bundle, null)
                    Preconditions2.logEvent(activity, "PLAY_RECORDED_SCRIPT")
                    activity.showMainAd()
                }
            }
            // Ask before replacing an existing recording, otherwise open the script directly
            else -> if (fragment.scriptModel?.videoPath != null) {
                val context = fragment.attachedContext
                if (context != null) {
                    // Both dialog buttons share one DraftRecordingCallback instance.
                    val callback = DraftRecordingCallback(fragment)
                    val builderRecordingMode = MaterialAlertDialogBuilder(
                        context,
                        R.style.MaterialAlertDialog_rounded
                    )
                    val dialogView: View =
                        fragment.layoutInflater.inflate(R.layout.custom_draft_recording_prompt, null)
                    builderRecordingMode.setView(dialogView)
                    // With the dialog not cancelable, the user can only leave it through one of
                    // the two buttons.
                    builderRecordingMode.setCancelable(false)
                    val recordingAlert = builderRecordingMode.create()
                    // The cancel button gets code 0 and done gets code 1. Both receive the same
                    // alert so that the listener has access to it.
                    dialogView.findViewById<MaterialButton>(R.id.cancel_btn)!!
                        .setOnClickListener(ReplaceRecordingListener(fragment, callback, recordingAlert, 0))
                    dialogView.findViewById<MaterialButton>(R.id.done_btn)!!
                        .setOnClickListener(ReplaceRecordingListener(fragment, callback, recordingAlert, 1))
                    recordingAlert.show()
                }
            } else {
                // With no recorded video, recording starts for this script, with false as the
                // flag.
                if (fragment.attachedContext is MainActivity) (fragment.attachedContext as MainActivity).startRecording(
                    fragment.scriptModel, false
                )
            }
        }
    }
}
