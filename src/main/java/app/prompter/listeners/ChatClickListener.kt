/*
 * Routes a click to one of three chat-screen actions, chosen by the method code given at
 * construction, all working on the ChatFragment's messages, adapter and binding. Going back and
 * opening the AI screen only act when the fragment's appContext is a MainActivity; otherwise the
 * click does nothing.
 */
package app.prompter.listeners

import android.os.Bundle
import android.view.View
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.activities.MainActivity
import com.tools.prompter.fragments.ChatFragment
import util.getNavController

class ChatClickListener(val fragment: ChatFragment, val method: Int) : View.OnClickListener {

    override fun onClick(view: View) {


        return when (method) {
            0 -> backPressed()
            1 -> openAI()
            else -> resetData()
        }

    }

    private fun backPressed() {
        val activity = fragment.appContext
        if (activity is MainActivity) {
            activity.onBackPressed()
        }
    }

    private fun openAI() {
        val activity = fragment.appContext
        if (activity is MainActivity) {
            val data = fragment.messages
            val arguments = Bundle()
            // The current message list is passed to aiFragment under the key "ar_script_data", and
            // showMainAd runs only after navigate returns.
            arguments.putSerializable("ar_script_data", data)
            activity.getNavController().navigate(R.id.aiFragment, arguments, null)
            activity.showMainAd()
        }
    }

    /**
     * Clears both the fragment's list and the adapter's own list, then brings back the input
     * views, undoing the visibility flip made when an answer arrives.
     */
    private fun resetData() {
        fragment.messages.clear()
        if (fragment.adapter != null) {
            fragment.adapter?.messages?.clear()
            fragment.adapter?.notifyDataSetChanged()
        }
        fragment.binding?.layoutContainer?.setVisibility(View.GONE)
        fragment.binding?.editText?.setVisibility(View.VISIBLE)
        fragment.binding?.contentLayout?.setVisibility(View.VISIBLE)
    }
}
