package com.tools.prompter.fragments

import com.tools.prompter.activities.MainActivity
import com.tools.prompter.model.ScriptModel

/**
 * Answer of the "script already recorded" prompt: true records again into the same script
 * (replacing its video), false keeps it and records a new copy of the script.
 */
class DraftRecordingCallback(val fragment: SavedScriptFragment) : (Boolean) -> Unit {
    override fun invoke(replace: Boolean) {
        val activity = fragment.attachedContext as? MainActivity ?: return
        val script = fragment.scriptModel
        if (replace || script == null) {
            activity.startRecording(script, false)
        } else {
            val copy = ScriptModel()
            copy.createdAt = System.currentTimeMillis()
            copy.title = script.title
            copy.content = script.content
            copy.type = script.type
            activity.startRecording(copy, true)
        }
    }
}
