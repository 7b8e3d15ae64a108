/*
 * Gives the app's fragments shared helpers: a ScriptViewModel scoped to the fragment, toasts, one
 * tracked progress dialog, rename and delete prompts, and a storage permission check.
 * progressDialog is the only state: showProgress dismisses the old dialog before replacing it, and
 * dismissProgress closes it while it is showing. The prompts return no value; they pass the
 * callback and the dialog to listeners, which report the outcome. The companion adds window
 * dimming and a random card colour pick.
 */
package com.tools.prompter.base

import android.app.Dialog
import android.content.Context
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.click2.MultiClickListener
import app.ui.ConfirmDialogListener
import app.ui.TextInputListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.model.ScriptModel
import com.tools.prompter.viewmodels.ScriptViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import androidx.core.content.ContextCompat

@AndroidEntryPoint
abstract class BaseFragment(
    @LayoutRes layoutRes: Int,
) : Hilt_BaseFragment(layoutRes) {
    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Request code sent by ensurePermission; the answer arrives at this fragment's
         * onRequestPermissionsResult under 905.
         */
        const val STORAGE_REQUEST_CODE = 905

        @JvmStatic
        fun setWindowAlpha(activity: FragmentActivity, alpha: Float) {
            // Changing alpha on this attributes object has no effect until it is assigned back to
            // window.attributes on the last line.
            val toggleAlpha = activity.window.attributes
            toggleAlpha.alpha = alpha
            activity.window.addFlags(2)
            activity.window.attributes = toggleAlpha
        }


        @JvmStatic
        fun pickCardColor(mContext: Context?): Int {
            mContext?.run {
                // nextInt(1, 11) excludes 11, so the roll is 1 to 10, each picking card_color1 to
                // card_color10.
                return when (Random.Default.nextInt(1, 11)) {
                    1 -> ContextCompat.getColor(this, R.color.card_color1)
                    2 -> ContextCompat.getColor(this, R.color.card_color2)
                    3 -> ContextCompat.getColor(this, R.color.card_color3)
                    4 -> ContextCompat.getColor(this, R.color.card_color4)
                    5 -> ContextCompat.getColor(this, R.color.card_color5)
                    6 -> ContextCompat.getColor(this, R.color.card_color6)
                    7 -> ContextCompat.getColor(this, R.color.card_color7)
                    8 -> ContextCompat.getColor(this, R.color.card_color8)
                    9 -> ContextCompat.getColor(this, R.color.card_color9)
                    10 -> ContextCompat.getColor(this, R.color.card_color10)
                    else -> ContextCompat.getColor(this, R.color.card_color3)
                }
            }
            // Reached only when mContext is null, because the block above always returns.
            return -1
        }
    }

    var progressDialog: Dialog? = null
    /**
     * Built on the first call of scriptViewModel and scoped to this fragment, so it survives
     * configuration changes but is not shared with the activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ScriptViewModel::class.java] }

    fun scriptViewModel(): ScriptViewModel {
        return viewModel
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Tracks a single dialog: the earlier one is dismissed before the field is overwritten.
     * Exceptions are printed and swallowed. If show() throws, the assignment never completes, so
     * progressDialog still holds the earlier, already dismissed dialog.
     */
    fun showProgress(context: Context) {
        try {
            if (progressDialog != null) progressDialog!!.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            progressDialog = Dialog(context).also {
                it.setContentView(R.layout.progress_dialoag_layout)
                it.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Back cannot close it, so dismissProgress is the only way to close it.
                it.setCancelable(false)
                it.show()
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when there is no dialog or it is not showing; the field keeps the dismissed
     * dialog afterwards.
     */
    fun dismissProgress() {
        try {
            if (progressDialog != null && progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun showRenameDialog(
        context: Context,
        model: ScriptModel?,
        callback: (Boolean, String?) -> Unit,
    ) {

        val builder = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
        // Uses the fragment's layoutInflater rather than the context argument, and the !! lookups
        // below throw unless custom_rename_prompt contains cancel_btn, done_btn and et.
        val inflater = layoutInflater.inflate(R.layout.custom_rename_prompt, null)
        builder.setView(inflater)
        builder.setCancelable(false)
        val alert = builder.create()

        val cancelButton = inflater.findViewById<MaterialButton>(R.id.cancel_btn)!!
        val applyButton = inflater.findViewById<MaterialButton>(R.id.done_btn)!!
        val inputET = inflater.findViewById<AppCompatEditText>(R.id.et)!!
        // Prefills the field with the model's title; a null model or title leaves it empty.
        inputET.setText(model?.title)

        // Neither button closes the dialog or calls the callback directly; both get the callback
        // and the dialog, and the apply side also gets the input field and this fragment.
        cancelButton.setOnClickListener(MultiClickListener(7, callback, alert))
        applyButton.setOnClickListener(TextInputListener(inputET, callback, alert, this))
        alert.show()
    }

    /**
     * Storage access for deleting recordings: needed (WRITE_EXTERNAL_STORAGE) only up to Android 9.
     * The callback hears at once whether it is granted; when it is not, it is requested.
     */
    fun ensurePermission(context: Context, callback: (Boolean) -> Unit) {
        val permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        // From API 29 on, the check is skipped and granted is true. On API 28 without the grant,
        // code 905 is sent and the callback gets false right away, before the user answers.
        val granted = android.os.Build.VERSION.SDK_INT >= 29 ||
            androidx.core.content.ContextCompat.checkSelfPermission(context, permission) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        if (!granted) requestPermissions(arrayOf(permission), STORAGE_REQUEST_CODE)
        callback(granted)
    }

    fun showDeletePrompt(mContext: Context, callback: (Boolean) -> Unit) {
        val builder = MaterialAlertDialogBuilder(mContext, R.style.MaterialAlertDialog_rounded)
        val inflater = layoutInflater.inflate(R.layout.custom_delete_prompt, null)
        // Not cancelable, so the dialog closes only through the two buttons' listeners.
        builder.setView(inflater).setCancelable(false)
        val alert = builder.create()

        val cancelButton = inflater.findViewById<MaterialButton>(R.id.cancel_btn)!!
        val applyButton = inflater.findViewById<MaterialButton>(R.id.done_btn)!!
        // Both buttons share the callback and the dialog and differ only in the 0 or 1 passed to
        // ConfirmDialogListener; the lookups require cancel_btn and done_btn in
        // custom_delete_prompt.
        cancelButton.setOnClickListener(ConfirmDialogListener(callback, alert, 0))
        applyButton.setOnClickListener(ConfirmDialogListener(callback, alert, 1))
        alert.show()
    }
}
