package com.tools.prompter.fragments

/**
 * Delete on the player, once storage access is settled: asks for confirmation; DeleteResultCallback
 * then removes the video and clears it from the script.
 */
class PlayerFragmentAction(val fragment: PlayerFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        val context = fragment.hostContext ?: return
        if (!granted) return
        fragment.showDeletePrompt(context, DeleteResultCallback(fragment))
    }
}
