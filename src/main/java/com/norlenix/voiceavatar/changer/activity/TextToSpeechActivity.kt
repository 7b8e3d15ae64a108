/*
 * Turns typed text into a spoken audio file and passes that file's path to ChangeEffectActivity.
 * onCreate inflates the layout, checks that each required view exists, wraps them in FormBinding
 * and wires the listeners. The generate action runs through the permission launcher registered in
 * init. Its result handler then opens the progress sheet in openBottomSheet. That method runs
 * synthesis on the IO dispatcher through the shared TextToFileProvider, which onDestroy later
 * shuts down.
 */
package com.norlenix.voiceavatar.changer.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import viewbinding.FormBinding
import viewbinding.ToolbarSideButtonBinding

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.norlenix.voiceavatar.changer.TextToFileProvider

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import views.ViewFinder

import app.listeners2.ActivityResultHandler
import app.listeners2.TextToSpeechClickListener

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

import extensions.hide
import extensions.show
import watcher.ScriptTextWatcher
import engine.app.adshandler.AdsHandler

class TextToSpeechActivity : AppCompatActivity() {
    @JvmField var binding: FormBinding? = null
    lateinit var textToFileProvider: TextToFileProvider
    /**
     * Launcher for the runtime permission request; its result goes to ActivityResultHandler with
     * mode 2.
     */
    private val permissionLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>


    init {
        // Registering while the activity is being constructed meets the rule that launchers are
        // registered before the activity reaches STARTED.
        permissionLauncher = registerForActivityResult(RequestMultiplePermissions(), ActivityResultHandler(this, 2))
    }

    /**
     * The generate button: asks for audio read access, and ActivityResultHandler 2 opens the
     * progress sheet once it is granted.
     */
    fun selectLanguage() {
        permissionLauncher.launch(
            if (android.os.Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.READ_MEDIA_AUDIO")
            else arrayOf("android.permission.READ_EXTERNAL_STORAGE")
        )
    }

    /**
     * Builds the progress sheet and starts synthesis. With non-empty text it launches the
     * coroutine first and then shows the sheet. With empty text it shows a toast and returns
     * without ever showing the sheet.
     */
    fun openBottomSheet() {
        val inflate = layoutInflater.inflate(R.layout.layout_audio_generating_bottom_sheet, null as ViewGroup?, false)
        val btnCancel = ViewFinder.findChildViewById(R.id.btn_cancel, inflate) as AppCompatButton?
            ?: throw missingViewError(inflate, R.id.btn_cancel)
        ViewFinder.findChildViewById(R.id.lottieAnim, inflate) as LottieAnimationView?
            ?: throw missingViewError(inflate, R.id.lottieAnim)
        ViewFinder.findChildViewById(R.id.sub_title, inflate) as AppCompatTextView?
            ?: throw missingViewError(inflate, R.id.sub_title)
        ViewFinder.findChildViewById(R.id.title, inflate) as AppCompatTextView?
            ?: throw missingViewError(inflate, R.id.title)
        val linearLayoutCompat = inflate as ConstraintLayout
        val bottomSheetDialog = BottomSheetDialog(this@TextToSpeechActivity)
        bottomSheetDialog.setContentView(linearLayoutCompat)
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.getWindow()?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@TextToSpeechActivity, R.color.transparent)))
        // The second setLayout replaces the first, leaving the window at full width (-1,
        // MATCH_PARENT) and content height (-2, WRAP_CONTENT).
        bottomSheetDialog.getWindow()?.setLayout(-1, -1)
        bottomSheetDialog.getWindow()?.setLayout(-1, -2)
        // 80 is Gravity.BOTTOM, which pins the sheet's window to the bottom of the screen.
        bottomSheetDialog.getWindow()?.setGravity(80)
        // The flag is shared between the cancel button and the coroutine. Cancelling does not stop
        // synthesis; it only stops the finished result from being used.
        val isCanceled = Ref.BooleanRef()
        btnCancel.setOnClickListener {
            isCanceled.element = true
            bottomSheetDialog.dismiss()
        }
        val text = (binding?.tertiaryView as AppCompatEditText?)?.getText().toString()
        if (text.isNotEmpty()) {
            lifecycleScope.launch {
                // Synthesis blocks, so it runs on the IO dispatcher. The coroutine resumes on the
                // main thread, which makes it safe to touch the dialog and start the next screen.
                val voiceFilePath = withContext(Dispatchers.IO) {
                    textToFileProvider.synthesizeToFile(text)
                }
                // If the user cancelled while synthesis ran, the file path is dropped and no
                // navigation happens.
                if (!isCanceled.element) {
                    bottomSheetDialog.dismiss()
                    val intent =
                            Intent(this@TextToSpeechActivity, ChangeEffectActivity::class.java)
                    // The next screen reads the generated file path and the calling screen's tag
                    // from these two keys.
                    intent.putExtra("key_path_voice", voiceFilePath)
                    intent.putExtra(
                            "key_screen_into_voice_effect",
                            "TextAudioActivity"
                    )
                    startActivity(intent)
                }
            }
        } else {
            Toast.makeText(this@TextToSpeechActivity, getString(R.string.please_add_some_text), Toast.LENGTH_SHORT).show()
            bottomSheetDialog.dismiss()
            return
        }
        bottomSheetDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each required child is looked up by ID. A missing one stops creation with a
        // NullPointerException that names the resource.
        val rootView = layoutInflater.inflate(R.layout.activity_text_to_speech, null as ViewGroup?, false)
        val adsContainer = ViewFinder.findChildViewById(R.id.ads_container, rootView) as LinearLayoutCompat?
            ?: throw missingViewError(rootView, R.id.ads_container)
        val btnGenerateAudio = ViewFinder.findChildViewById(R.id.btn_generate_audio, rootView) as LinearLayout?
            ?: throw missingViewError(rootView, R.id.btn_generate_audio)
        val cl = ViewFinder.findChildViewById(R.id.cl, rootView) as ConstraintLayout?
            ?: throw missingViewError(rootView, R.id.cl)
        val clear = ViewFinder.findChildViewById(R.id.clear, rootView) as AppCompatTextView?
            ?: throw missingViewError(rootView, R.id.clear)
        val editText = ViewFinder.findChildViewById(R.id.edit_text, rootView) as AppCompatEditText?
            ?: throw missingViewError(rootView, R.id.edit_text)
        val letterCounts = ViewFinder.findChildViewById(R.id.letter_counts, rootView) as AppCompatTextView?
            ?: throw missingViewError(rootView, R.id.letter_counts)
        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, rootView)
            ?: throw missingViewError(rootView, R.id.toolbar)
        binding = FormBinding(
                rootView as ConstraintLayout, adsContainer, btnGenerateAudio, cl,
                clear, editText, letterCounts, ToolbarSideButtonBinding.bind(toolbar)
        ).also {
            setContentView(it.getContainerLayout())
        }
        // Must be created before any generate click or onDestroy, because both reach through this
        // lateinit field.
        textToFileProvider = TextToFileProvider(this@TextToSpeechActivity)
        binding?.let {
            ((it.detailView as ToolbarSideButtonBinding).toolbar as MaterialToolbar).setTitle(getString(R.string.text_to_speech))
            ((it.detailView as ToolbarSideButtonBinding).toolbar as MaterialToolbar).setNavigationOnClickListener(TextToSpeechClickListener(this, 2))
            (it.detailView as ToolbarSideButtonBinding).sideButton.visibility = View.GONE
        }
        // Starting value of the character counter; the ScriptTextWatcher with mode 1 then updates
        // it while the user types.
        binding?.titleView?.text = "0/750"
        (binding?.tertiaryView as AppCompatEditText?)?.addTextChangedListener(ScriptTextWatcher(this, 1))
        binding?.actionView?.setOnClickListener(TextToSpeechClickListener(this, 1))
        (binding?.tertiaryView as AppCompatEditText?)?.addTextChangedListener(
                ScriptTextWatcher({ text: String ->
                    if (text.isEmpty()) {
                        binding?.rootLayout?.hide()
                    } else {
                        binding?.rootLayout?.show()
                    }
                }, 0)
        )
        binding?.rootLayout?.setOnClickListener(
                TextToSpeechClickListener(
                        this,
                        0
                )
        )
        (binding?.secondaryView as ViewGroup?)?.addView(
            AdsHandler.getInstance().getTopBanner(
                this, "TEXT_TO_SPEECH_ACTIVITY"
            )
        )
    }
    /**
     * Stops any speech in progress and releases the TextToSpeech engine. It then cancels the
     * provider's coroutine scope so unfinished synthesis work does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Shutdown the TextToSpeech engine
        val textToSpeech = textToFileProvider.textToSpeech
        textToSpeech.stop()
        textToSpeech.shutdown()
        // Cancel the coroutine scope
        textToFileProvider.coroutineScope.cancel()
        EmptyCoroutineContext.cancel()
    }

    // Error raised when a required view is absent from an inflated layout
    private fun missingViewError(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        const val defaultFlag = 0
    }
}
