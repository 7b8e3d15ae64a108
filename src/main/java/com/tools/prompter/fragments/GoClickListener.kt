package com.tools.prompter.fragments

import android.view.View
import android.widget.Toast
import binding.ScreenBinding
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import engine.app.fcm.GCMPreferences
import engine.app.server.v2.Slave

/**
 * The chat's send button. An empty question only shows a message. A purchased app, or a config
 * with no usable limit, sends the question at once; otherwise PromptLimitDialogCallback shows the
 * go-limitless dialog below the limit and the premium dialog at it.
 */
class GoClickListener(val binding: ScreenBinding, val fragment: ChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.appContext ?: return
        val question = binding.editText.text?.toString()
        if (question.isNullOrBlank()) {
            Toast.makeText(context, R.string.please_enter_text, Toast.LENGTH_SHORT).show()
            return
        }
        // Slave.ETC_2 "1#N" as the voice changer's save gate reads it (EffectActionListener):
        // below N the next count is passed, at N 0; any other value has no limit.
        val parts = Slave.ETC_2?.split("#")
        val limit = if (parts?.getOrNull(0)?.toIntOrNull() == 1) parts.getOrNull(1)?.toIntOrNull() else null
        val count = GCMPreferences(context).remainingInAppPromptLimitCount
        PromptLimitDialogCallback(fragment).invoke(
            Slave.hasPurchased(context) || limit == null, if (limit != null && count < limit) count + 1 else 0
        )
    }
}
