package com.tools.prompter.fragments

import com.tools.prompter.activities.MainActivity

/**
 * Answer of the "script already recorded" prompt: true records again into the same script
 * (replacing its video), false keeps it and records into a new copy of the script (made when the
 * recording is saved, RecordEventListener).
 */
class DraftRecordingCallback(val fragment: SavedScriptFragment) : (Boolean) -> Unit {
    override fun invoke(replace: Boolean) {
        val activity = fragment.attachedContext as? MainActivity ?: return
        val script = fragment.scriptModel
        activity.startRecording(script, !replace && script != null)
    }
}
