/*
 * Handles taps on the player screen, choosing the behaviour from the action code fixed at
 * construction. Code 0 goes back through the host MainActivity. Code 1 shares the preview video,
 * code 2 runs a PlayerFragmentAction once the fragment has checked a permission, and code 3 opens
 * an editor intent. Any other code toggles playback. Playback reads and changes the fragment's
 * mediaPlayer, binding, handler and progressUpdater directly.
 */
package com.tools.prompter.fragments

import android.net.Uri
import android.os.Handler
import android.view.View
import app.callback.DelayedAction
import app.imaging.EditorIntentBuilder
import app.share.ShareHelper
import com.tools.prompter.activities.MainActivity

class PlayerFragmentClickListener(
    val fragment: PlayerFragment, val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // Back navigation happens only when the host is a MainActivity; any other host
                // makes the tap do nothing.
                if (fragment.hostContext is MainActivity) (
                    fragment.hostContext as MainActivity
                ).onBackPressed()
            }
            2 -> {
                val context = fragment.hostContext
                if (context != null) {
                    // The fragment's permission check decides whether PlayerFragmentAction runs;
                    // nothing happens while the fragment is detached and hostContext is null.
                    fragment.ensurePermission(
                        context,
                        PlayerFragmentAction(fragment)
                    )
                }
            }
            1 -> {
                val files: MutableList<Uri> = ArrayList()
                files.add(Uri.parse(fragment.previewVideoPath ?: ""))
                // A single preview Uri is shared, with empty title and text, through the
                // fragment's activity.
                ShareHelper.share(ArrayList(files), "", "", fragment.requireActivity())
            }
            3 -> {
                val intentBuilder = EditorIntentBuilder(
                    fragment.previewVideoPath.toString() + "",
                    false
                )
                // prepare() runs on the builder before createIntent(), and the intent targets the
                // fragment's current activity.
                intentBuilder.prepare()
                val intent =
                    intentBuilder.createIntent(fragment.activity)
                // The editor's result comes back through the launcher that the fragment
                // registered.
                fragment.resultLauncher.launch(intent)
            }
            else -> {
                // Show the play button and toggle playback
                fragment.binding?.playButton?.visibility = View.VISIBLE
                // With no player the toggle is skipped, but the play button still becomes visible
                // and the delayed action below is still scheduled.
                if (fragment.mediaPlayer != null) {
                    if (fragment.mediaPlayer?.isPlaying == true) {
                        if (fragment.mediaPlayer != null) {
                            fragment.mediaPlayer?.pause()
                            // isSelected mirrors the playback state: false after a pause, true
                            // after a start.
                            fragment.binding?.playButton?.isSelected = false
                        }
                    } else {
                        if (fragment.mediaPlayer != null) {
                            fragment.mediaPlayer?.start()
                            fragment.binding?.playButton?.isSelected = true
                        }
                    }
                    // Progress updates resume 100 ms after either toggle and are posted on the
                    // fragment's own handler.
                    fragment.handler.postDelayed(
                        fragment.progressUpdater, 100
                    )
                }
                // On every tap of this branch, DelayedAction(fragment, 16) runs 2000 ms later. The
                // no-argument Handler uses the clicking thread's looper.
                Handler().postDelayed(DelayedAction(fragment, 16), 2000)
            }
        }
    }

}
