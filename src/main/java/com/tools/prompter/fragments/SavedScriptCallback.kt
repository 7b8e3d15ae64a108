package com.tools.prompter.fragments

import androidx.navigation.fragment.NavHostFragment

/**
 * Delete on the saved-script screen, once storage access is settled: asks for confirmation, then
 * deletes the script and leaves the screen.
 */
class SavedScriptCallback(val fragment: SavedScriptFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        val context = fragment.attachedContext ?: return
        if (!granted) return
        fragment.showDeletePrompt(context) { confirmed ->
            if (confirmed) {
                fragment.scriptViewModel().deleteScript(fragment.scriptModel)
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
