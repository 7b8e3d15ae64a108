/*
 * Shows a front-camera CameraX preview under a scrolling script and wires up the recording
 * controls. When the fragment is attached, the first context it receives is kept. Once the view
 * exists, the fragment finds its child views and wraps them in a binding. It then asks for the
 * ProcessCameraProvider and hands the pending future to a listener run on the main executor. Next
 * it attaches click, toggle and seek bar listeners that each hold this fragment, and finally loads
 * the script text from the arguments or from the view model. The recording flags, timing fields
 * and current Recording are plain public fields, so those listener objects can read and change
 * them.
 */
package com.tools.prompter.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.tools.prompter.base.BaseFragment
import com.tools.prompter.helper.ScrollTextView
import com.tools.prompter.model.ScriptModel
import binding.CameraPreviewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prompter.listeners.FragmentTask as CameraProviderListener
import app.prompter.listeners.RecordCheckedListener
import app.prompter.listeners.RecordClickListener
import app.prompter.listeners.RecordSeekBarListener
import app.task.TaskRunnable

/**
 * RecordFragment
 *
 * This fragment shows a CameraX preview together with a scrolling script and sets up
 * the controls used while recording video.
 */
class RecordFragment : BaseFragment(R.layout.fragment_record) {

    @JvmField
    var binding: CameraPreviewBinding? = null
    /**
     * These are built lazily on first access, so videoCapture wraps the same Recorder instance
     * that recorder returns.
     */
    val preview by lazy { Preview.Builder().build() }
    val recorder by lazy {
        Recorder.Builder().build()
    }
    val videoCapture by lazy {
        VideoCapture.withOutput(recorder)
    }

    /**
     * These are public JvmFields with no accessors, so any class holding this fragment can read or
     * change them directly.
     */
    @JvmField
    var recording = false
    @JvmField
    var paused = false
    @JvmField
    var startTime = 0L
    @JvmField
    var pausedTime = 0L
    @JvmField
    var elapsedTime = 0L

    var script: ScriptModel? = null
    var createNew = false

    /**
     * This is set only while it is still null, so a later attach keeps the first context.
     */
    var appContext: Context? = null
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var cameraProvider: ProcessCameraProvider
    val cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
    @JvmField
    var videoRecording: Recording? = null
    /**
     * This handler posts to the main looper, so runnables sent through it run on the UI thread and
     * may touch views.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val timerRunnable = TaskRunnable(this, 28)

    /**
     * Called when the fragment is attached to its context.
     *
     * @param context The context to which the fragment is being attached.
     */
    override fun onAttach(context: Context) {
        if (appContext == null) {
            appContext = context
        }
        super.onAttach(context)
    }

    /**
     * Called immediately after onCreateView() has returned, to allow further initialization.
     *
     * @param view The view returned by onCreateView.
     * @param savedInstanceState A Bundle containing the fragment's previously saved state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up a required child view and fails with its resource name when it is missing
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws NullPointerException, naming the resource, if the view is absent, and
        // each cast throws ClassCastException if the view has another type.
        val actionDone = findRequiredView(R.id.actionDone) as AppCompatTextView
        val actionRecord = findRequiredView(R.id.actionRecord) as AppCompatTextView
        // The result is discarded, so this call only checks that the view exists and has the
        // expected type. The same holds for iv through iv4, llSize, tvSize and tvSpeed.
        findRequiredView(R.id.clBottom) as ConstraintLayout
        val clRecord = findRequiredView(R.id.clRecord) as ConstraintLayout
        val frame = findRequiredView(R.id.frame) as FrameLayout
        findRequiredView(R.id.iv) as AppCompatImageView
        findRequiredView(R.id.iv2) as AppCompatImageView
        findRequiredView(R.id.iv3) as AppCompatImageView
        findRequiredView(R.id.iv4) as AppCompatImageView
        findRequiredView(R.id.llSize) as ConstraintLayout
        val pauseBtn = findRequiredView(R.id.pauseBtn) as AppCompatToggleButton
        val previewView = findRequiredView(R.id.previewView) as PreviewView
        val recordingTime = findRequiredView(R.id.recordingTime) as AppCompatTextView
        val sbSize = findRequiredView(R.id.sbSize) as AppCompatSeekBar
        val sbSpeed = findRequiredView(R.id.sbSpeed) as AppCompatSeekBar
        val tv = findRequiredView(R.id.tv) as ScrollTextView
        findRequiredView(R.id.tvSize) as AppCompatTextView
        findRequiredView(R.id.tvSpeed) as AppCompatTextView
        // The root view must be a ConstraintLayout, or this cast throws.
        binding = CameraPreviewBinding(
            view as ConstraintLayout, actionDone, actionRecord, clRecord, frame, pauseBtn,
            previewView, recordingTime, sbSize, sbSpeed, tv
        )
        // Only the provider request runs on IO. The listener runs on the main executor when the
        // future completes.
        lifecycleScope.launch(Dispatchers.IO) {
            // If no context was stored, no provider is requested.
            appContext?.let { context ->
                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                cameraProviderFuture.addListener(
                    CameraProviderListener(this@RecordFragment, cameraProviderFuture, 1),
                    ContextCompat.getMainExecutor(context)
                )
            }
        }
        binding?.let { binding ->
            with(binding) {
                // Both buttons share one listener class, told apart only by the integer passed
                // with it.
                end.setOnClickListener(RecordClickListener(this@RecordFragment, 0))
                start.setOnClickListener(RecordClickListener(this@RecordFragment, 1))
                pauseBtn.setOnCheckedChangeListener(RecordCheckedListener(this@RecordFragment, binding))
                this@RecordFragment.binding?.zoomSeekBar?.setOnSeekBarChangeListener(RecordSeekBarListener(this@RecordFragment, 0))
                this@RecordFragment.binding?.exposureSeekBar?.setOnSeekBarChangeListener(RecordSeekBarListener(this@RecordFragment, 1))
                // These values are set after the listeners are attached, so setting them calls
                // onProgressChanged with fromUser false.
                this@RecordFragment.binding?.zoomSeekBar?.progress = 25
                this@RecordFragment.binding?.exposureSeekBar?.progress = 5
            }
        }

        // If the key is missing this gives false, but if arguments is null the !! throws.
        val scriptArg = arguments?.getBoolean("script_create_new", false)!!
        this.createNew = scriptArg
        println("Alex RecordFragment.onViewCreated $createNew")
        if (!createNew) {
            arguments?.getSerializable("script_data")?.let {
                // The cast throws if "script_data" holds another Serializable type. Only its
                // createdAt is used, to look up the stored script.
                with(it as ScriptModel) {
                    // The LiveData is observed with viewLifecycleOwner, so updates stop once the
                    // view is destroyed. Each emission replaces script and the displayed text, and
                    // nothing is observed if the call returns null.
                    scriptViewModel().getScriptByCreatedAt(this.createdAt)?.observe(viewLifecycleOwner) {
                        script = it as ScriptModel?
                        binding?.scrollText?.text = script?.content
                    }
                }
            }
        } else {
            (arguments?.getSerializable("script_data") as ScriptModel?).let {
                // If "script_data" is absent, script becomes null and the text is set to null.
                script = it
                binding?.scrollText?.text = it?.content
            }
        }

        // The parent's onViewCreated runs only after all setup above is done.
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
