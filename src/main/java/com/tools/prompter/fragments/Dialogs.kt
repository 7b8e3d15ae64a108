/*
 * Builds a rounded Material alert from a prompt layout and routes its two buttons to one Boolean
 * callback. showDeleteConfirmation only picks the layout; show inflates it, builds the dialog,
 * wires both buttons and displays it.
 */
package com.tools.prompter.fragments

import android.content.Context
import android.view.LayoutInflater
import app.ui.ConfirmDialogListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R

/**
 * The saved-script screen's prompts. Each answers through the callback: done gives true, cancel
 * false; either closes the dialog.
 */
object Dialogs {
    /** "Delete this script?" (custom_delete_prompt). */
    fun showDeleteConfirmation(context: Context, callback: (Boolean) -> Unit) {
        show(context, R.layout.custom_delete_prompt, callback)
    }

    private fun show(context: Context, layout: Int, callback: (Boolean) -> Unit) {
        val view = LayoutInflater.from(context).inflate(layout, null)
        // The dialog is not cancelable, so back and outside taps cannot close it, and only the two
        // buttons reach the callback.
        val alert = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
            .setView(view)
            .setCancelable(false)
            .create()
        // The layout must contain cancel_btn and done_btn, or the non-null assertion throws; the
        // third argument tells the buttons apart, 0 for cancel and 1 for done.
        view.findViewById<MaterialButton>(R.id.cancel_btn)!!.setOnClickListener(ConfirmDialogListener(callback, alert, 0))
        view.findViewById<MaterialButton>(R.id.done_btn)!!.setOnClickListener(ConfirmDialogListener(callback, alert, 1))
        alert.show()
    }
}
