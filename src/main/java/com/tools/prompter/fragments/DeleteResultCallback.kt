/*
 * Answers a delete confirmation: on yes it deletes the preview video's file, clears the script's
 * video path and updatedAt, saves the script through the view model, and leaves the player when
 * hosted by MainActivity; on no it does nothing.
 */
package com.tools.prompter.fragments

import android.net.Uri
import com.tools.prompter.activities.MainActivity
import java.io.File
import storage.UriUtils

// Deletes the preview video once the user has confirmed
internal class DeleteResultCallback(private val fragment: PlayerFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            val videoPath = UriUtils.getPath(fragment.requireContext(), Uri.parse(fragment.previewVideoPath))
            File(videoPath.toString()).delete()
            fragment.script?.apply {
                this.videoPath = null
                updatedAt = 0
            }
            fragment.scriptViewModel().updateScript(fragment.script)
            val hostContext = fragment.hostContext
            if (hostContext is MainActivity) {
                hostContext.onBackPressed()
            }
        }
    }
}
