package com.tools.prompter.fragments

import android.view.View
import android.widget.Toast
import binding.ScreenBinding
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import engine.app.fcm.GCMPreferences
import engine.app.server.v2.Slave

/**
 * The chat's send button. An empty question only shows a message. A purchased app sends the
 * question at once; otherwise PromptLimitDialogCallback decides from the remaining in-app prompt
 * count which limit dialog comes first.
 */
class GoClickListener(val binding: ScreenBinding, val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.appContext ?: return
        val question = binding.editText.text?.toString()
        if (question.isNullOrBlank()) {
            Toast.makeText(context, R.string.please_enter_text, Toast.LENGTH_SHORT).show()
            return
        }
        val promptLimit = GCMPreferences(context).remainingInAppPromptLimitCount
        PromptLimitDialogCallback(fragment).invoke(Slave.hasPurchased(context), promptLimit)
    }
}
