/*
 * Decides, after a prompt-limit check, whether a chat question is sent at once or a dialog is
 * shown first. When the first argument is true, it calls ChatFragment.writeAnswer directly.
 * Otherwise a limit of zero shows a premium dialog that offers only upgrade and close, and any
 * other limit shows a go-limitless dialog. In that dialog the continue text carries a callback
 * that, on true, raises the stored remaining prompt count by one and then sends the question. Both
 * dialogs are inflated from layouts, built by AdsConfig.createDialog, and fail at once if a
 * required view is missing.
 */
package com.tools.prompter.fragments

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.click2.MultiClickListener
import app.export.DialogDismissClickListener
import app.export.ExitDialogClickListener
import engine.app.fcm.GCMPreferences
import ads.AdsConfig
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R

/**
 * Implements the (Boolean, Int) -> Unit function type, so an instance can be passed wherever such
 * a callback is expected.
 */
class PromptLimitDialogCallback(val fragment: ChatFragment) : (Boolean, Int) -> Unit {
    override fun invoke(showFullDialog: Boolean, promptLimit: Int) {
        if (showFullDialog) {
            ChatFragment.writeAnswer(fragment)
        } else {
            // Only a true result continues; false leaves the count and the message list untouched.
            val callback: (Boolean) -> Unit = {
                if (it) {
                    val preferences = GCMPreferences(fragment.context)
                    // The stored count goes up by one, for example 3 becomes 4; the following read
                    // discards its value.
                    preferences.remainingInAppPromptLimitCount = preferences.remainingInAppPromptLimitCount + 1
                    preferences.remainingInAppPromptLimitCount
                    ChatFragment.writeAnswer(fragment)
                }
            }
            // This branch wires no callback, so the question is never sent from the dialog it
            // shows.
            if (promptLimit == 0) {
                // If the fragment is detached, the method returns without showing any dialog.
                val context = fragment.context ?: return
                // The layout is inflated with a null parent, so it is not attached until
                // createDialog receives it.
                val view = LayoutInflater.from(context).inflate(R.layout.prompt_premium_feature, null, false)
                val i1 = R.id.btn_upgrade_to_premium
                val btn_upgrade = view.findViewById<View?>(i1) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i1)
                    ))
                val i2 = R.id.ic_cross
                val ic_cross = view.findViewById<View?>(i2) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i2)
                    ))
                val i3 = R.id.img
                val img = view.findViewById<View?>(i3) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i3)
                    ))
                val i4 = R.id.sub_title
                val sub_title = view.findViewById<View?>(i4) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i4)
                    ))
                val i5 = R.id.title
                val title = view.findViewById<View?>(i5) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i5)
                    ))
                // The context must be a ContextWrapper and the root a ConstraintLayout, or these
                // casts throw ClassCastException.
                val dialog = AdsConfig.createDialog(context as ContextWrapper, view as ConstraintLayout)
                // The listener receives the context, the dialog and the number 1, while the other
                // branch passes 2.
                btn_upgrade.setOnClickListener(
                    ExitDialogClickListener(context, dialog, 1)
                )
                ic_cross.setOnClickListener(DialogDismissClickListener(dialog, 2))
                dialog.show()
            } else {
                val context = fragment.context ?: return
                val view = LayoutInflater.from(context).inflate(R.layout.prompt_go_limitless, null, false)
                val i6 = R.id.btn_start_trial
                val btn_start_trial = view.findViewById<View?>(i6) as AppCompatButton?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i6)
                    ))
                val i7 = R.id.ic_cross
                val ic_cross = view.findViewById<View?>(i7) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i7)
                    ))
                val i8 = R.id.img
                val img = view.findViewById<View?>(i8) as AppCompatImageView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i8)
                    ))
                val i9 = R.id.sub_title
                val sub_title = view.findViewById<View?>(i9) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i9)
                    ))
                val i10 = R.id.text_continue
                val text_continue = view.findViewById<View?>(i10) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i10)
                    ))
                val i11 = R.id.title
                val title = view.findViewById<View?>(i11) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(i11)
                    ))
                val dialog = AdsConfig.createDialog(context as ContextWrapper, view as ConstraintLayout)
                // This listener is the only path from the limitless dialog back into writeAnswer,
                // through callback; 9 and the dialog are passed unchanged.
                text_continue.setOnClickListener(
                    MultiClickListener(9, callback, dialog)
                )
                btn_start_trial.setOnClickListener(
                    ExitDialogClickListener(context, dialog, 2)
                )
                // The close icon uses 3 here and 2 in the premium dialog, so each dialog's close
                // icon gets its own number.
                ic_cross.setOnClickListener(DialogDismissClickListener(dialog, 3))
                dialog.show()
            }
        }
    }
}
