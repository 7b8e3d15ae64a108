/*
 * Drives the recorder home screen. It handles clicks on the record button, the bitrate, frame-rate
 * and resolution pickers, an HDR shortcut, saved files and the upgrade entry, and shows the
 * recording service's state in the record button label. Starting a recording goes through a
 * screen-capture consent request whose result reaches projectionLauncher. Stopping goes either
 * through RecordingServiceController or by stopping ScreenRecordService directly. Quality choices
 * are stored in preferences, validateSettings is called on the shared RecorderSettings, and the
 * labels are read back from the stored indices. onViewCreated creates recorder and settings before
 * it installs the click listeners, so every click handler runs after that setup.
 */
package com.pelvalix.recording.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.hbisoft.hbrecorder.ScreenRecordService
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.pelvalix.recording.databinding.FragmentHomeBinding
import com.pelvalix.recording.services.RecorderState
import com.pelvalix.recording.services.RecordingService
import com.pelvalix.recording.services.RecordingServiceController
import com.pelvalix.recording.ui.BaseFragment
import com.pelvalix.recording.ui.bottomsheet.BitrateBottomSheet
import com.pelvalix.recording.ui.bottomsheet.PermissionBottomSheet
import com.pelvalix.recording.utils.AppSharePreference
import com.pelvalix.recording.utils.Formats
import com.pelvalix.recording.utils.VideoUtils
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity
import com.tools.prompter.activities.MainActivity
import app.recorder.RecorderSettings
import engine.app.adshandler.AdsHandler
import engine.app.server.v2.Slave
import extensions.logEvent
import app.recorder3.ScreenEventReceiver
import app.recorder2.RecorderController
import app.callback3.CallbackAdapter

class HomeFragment :
    BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate), View.OnClickListener {

    /**
     * Shared RecorderSettings instance, assigned once in onViewCreated. It stays null if the
     * fragment had no context at that moment, which is why every use here goes through a safe
     * call.
     */
    var recorder: RecorderSettings? = null
    @JvmField
    var settings: AppSharePreference? = null
    /**
     * Set only by updateRecordButtonStatus and its listener. It is true for RUNNING and STOPPED,
     * and false for PAUSED or when RecordingService holds no recorder.
     */
    var isRecording: Boolean = false
    /**
     * Enabled from creation, so pressing back on this screen calls finishAffinity, which finishes
     * this activity and those below it with the same affinity, instead of popping a back stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finishAffinity()
        }

    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Each result is handed unchanged to a new CallbackAdapter built
     * with this fragment and 14.
     */
    private val projectionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> CallbackAdapter(this, 14).onActivityResult(result)
    }

    /**
     * Gets the capture-consent intent from the system MediaProjectionManager and starts it through
     * projectionLauncher, so the user's answer arrives in the callback registered above.
     */
    private fun requestScreenCapture() {
        val mediaProjectionManager =
            context?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
        val intent = mediaProjectionManager?.createScreenCaptureIntent()
        projectionLauncher.launch(intent)
    }

    // Stops the current recording or asks for screen-capture permission
    private fun toggleRecording() {
        // When RecordingService holds no recorder, a capture consent is requested. Otherwise the
        // state reported by RecorderController picks the action.
        if (RecordingService.recorder != null) {
            when (RecorderController.currentState()) {
                RecorderState.State.RUNNING -> {
                    // The controller needs a Context, so a detached fragment returns here without
                    // stopping anything.
                    val ctx = context ?: return
                    RecordingServiceController.stopRecording(ctx)
                }

                RecorderState.State.PAUSED -> {
                    // A paused recorder is not resumed here. A fresh capture consent is requested,
                    // the same as when no recorder exists.
                    requestScreenCapture()
                }

                RecorderState.State.STOPPED -> {
                    // STOPPED takes the same path as RUNNING and tells the controller to stop.
                    val ctx = context ?: return
                    RecordingServiceController.stopRecording(ctx)
                }
            }
        } else {
            requestScreenCapture()
        }
    }


    private val screenEventReceiver = ScreenEventReceiver(0)
    /**
     * Opens MainActivity and requests an ad tagged HOME_FRAGMENT when camera and storage access
     * are both granted. Otherwise it shows PermissionBottomSheet, and the activity opens only if
     * the sheet's callback receives true.
     */
    fun startTeleportingModule() {
        if (hasCameraPermission() && hasStoragePermission()) {
            startActivity(Intent(context, MainActivity::class.java))
            showAd("HOME_FRAGMENT", false)
        } else {
            PermissionBottomSheet {
                if (it) {
                    startActivity(Intent(context, MainActivity::class.java))
                    showAd("HOME_FRAGMENT", false)
                }
            }.show(childFragmentManager, "")
        }
    }

    /**
     * Dispatches on the clicked view's id, compared against the binding's views. A null view or
     * any id not listed falls through to the empty else.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v?.id) {
                ivStartReccording.id -> {
                    // Recording needs both microphone and overlay access. With both granted, the
                    // action runs at once. Otherwise PermissionBottomSheet is shown, and its
                    // callback runs the same action without looking at its Boolean argument.
                    if (hasAudioPermission() && hasOverlayPermission()) {
                        // If the recorder reports its service running, this click stops
                        // ScreenRecordService through the context held by recorder. If recorder or
                        // its contextHolder is null, nothing is stopped.
                        if (recorder?.isRecordingServiceRunning() == true) {

                            recorder?.contextHolder?.let { holder ->
                                val holderContext = holder.context
                                holderContext.stopService(
                                    Intent(
                                        holderContext,
                                        ScreenRecordService::class.java
                                    )
                                )
                            }


                        } else {

                            // Anything other than a running service goes to toggleRecording, which
                            // either stops through the controller or requests capture consent.
                            toggleRecording()
                        }
                    } else {
                        PermissionBottomSheet {
                            if (recorder?.isRecordingServiceRunning() == true) {

                                recorder?.contextHolder?.let { holder ->
                                    val holderContext = holder.context
                                    holderContext.stopService(
                                        Intent(
                                            holderContext,
                                            ScreenRecordService::class.java
                                        )
                                    )
                                }

                            } else {

                                toggleRecording()
                            }
                        }
                            .show(childFragmentManager, "")
                    }
                }

                rlBitrate.id -> {
                    // The sheet returns the chosen option as an Int, stored under the videoBitrate
                    // key. validateSettings is then called on the recorder, and the labels are
                    // re-read from settings.
                    BitrateBottomSheet(Formats.BIT_RATE, { value ->
                        settings?.editor?.apply {
                            putInt("videoBitrate", value)
                            apply()
                        }

                        recorder?.validateSettings()
                        updateQualityLabels()
                    })
                        .show(requireActivity().supportFragmentManager, "selectVideoBitRate")
                }

                rlFrameRate.id -> {
                    // Same flow as the bitrate picker, with the choice stored under the videoFps
                    // key.
                    BitrateBottomSheet(Formats.FRAME_RATE, { value ->
                        settings?.editor?.apply {
                            putInt("videoFps", value)
                            apply()
                        }

                        recorder?.validateSettings()
                        updateQualityLabels()
                    })
                        .show(
                            requireActivity().supportFragmentManager,
                            "selectVideoFrameRate"
                        )
                }

                llResolution.id -> {
                    BitrateBottomSheet(Formats.RESOLUTION, { value ->
                        if (value == 4) {
                            if (shouldShowAds()) {
                                settings?.setVideoResolution(value)

                                recorder?.validateSettings()
                                updateQualityLabels()
                                updateResolutionBackground()
                            } else {
                                context?.let {
                                    VideoUtils.showPremiumDialog(it) { popcode ->
                                        when (popcode) {
                                            2 -> {
                                                AdsHandler.openBilling(context, "")
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                            }
                        } else {
                            // Every other option is saved directly, then the recorder is
                            // revalidated and both labels and backgrounds are refreshed.
                            settings?.setVideoResolution(value)

                            recorder?.validateSettings()
                            updateQualityLabels()
                            updateResolutionBackground()
                        }


                    })
                        .show(
                            requireActivity().supportFragmentManager,
                            "selectViewResolution"
                        )
                }

                tvHdr.id -> {

                    // A shortcut that selects resolution option 4 directly, behind the same
                    // shouldShowAds gate and premium dialog as the resolution picker.
                    if (shouldShowAds()) {
                        settings?.setVideoResolution(4)

                        recorder?.validateSettings()
                        updateQualityLabels()
                        updateResolutionBackground()
                    } else {
                        context?.let {
                            VideoUtils.showPremiumDialog(it) { popcode ->
                                when (popcode) {
                                    2 -> {
                                        AdsHandler.openBilling(context, "")
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                }
                saveFileCardView.id -> {
                    // Navigates to the saved-files destination with no arguments or options, then
                    // requests an ad tagged HomeFragment.
                    NavHostFragment.findNavController(this@HomeFragment).navigate(R.id.savedFilesFragment, null, null)
                    showAd("HomeFragment", false)
                }

                getPro.id ->{
                    // Logs DASHBOARD_IN_APP, opens billing with the DASHBOARD_PAGE tag, then
                    // requests an ad tagged ShowPremiumPage.
                    logEvent(this@HomeFragment,"DASHBOARD_IN_APP")
                    AdsHandler.openBilling(context,"DASHBOARD_PAGE")
                    showAd("ShowPremiumPage", false)
                }

                else -> {}

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment as lifecycle owner, so it only takes back presses
        // while the fragment is started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(
                this@HomeFragment,
                backPressedCallback
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize recorder and settings only once
        run {
            // Creation of the shared instance is locked on RecorderSettings.DEFAULT_INFO so
            // concurrent callers cannot each build one. The first caller's context creates it, and
            // later fragments reuse that same instance.
            if (recorder == null) {
                val ctx = context ?: return@run
                recorder = synchronized(RecorderSettings.DEFAULT_INFO) {
                    if (RecorderSettings.instance == null) {
                        RecorderSettings.instance =
                            RecorderSettings(ctx)
                    }
                    RecorderSettings.instance
                }
            }
            if (settings == null) {
                settings = context?.let { AppSharePreference.getRecorderSettings(it) }
            }
        }

        // Update UI based on recording state
        binding.apply {
            ivStartReccording.setOnClickListener(this@HomeFragment)
            rlBitrate.setOnClickListener(this@HomeFragment)
            rlFrameRate.setOnClickListener(this@HomeFragment)
            llResolution.setOnClickListener(this@HomeFragment)
            tvHdr.setOnClickListener(this@HomeFragment)
            saveFileCardView.setOnClickListener(this@HomeFragment)
            getPro.setOnClickListener(this@HomeFragment)

            // Sets the initial label from whether the recorder reports its service running.
            // updateRecordButtonStatus, called below, then overwrites it from the controller
            // state.
            tvStartRecording.text =
                if (recorder?.isRecordingServiceRunning() == true) {

                    getString(R.string.stop_recording)
                } else {
                    getString(R.string.start_recording)
                }

            updateQualityLabels()
            // getPro and hdrProIcon are shown only when Slave.ETC_1 equals the string "1"; any
            // other value hides both.
            if (Slave.ETC_1 == "1") {
                getPro.visibility = View.VISIBLE
                hdrProIcon.visibility = View.VISIBLE
            } else {
                getPro.visibility = View.GONE
                hdrProIcon.visibility = View.GONE
            }
        }
        // Runs after setup so both calls read the current preferences and controller state with
        // recorder and settings already assigned.
        updateResolutionBackground()
        updateRecordButtonStatus()

    }

    /**
     * Same flow as startTeleportingModule, with the same camera and storage checks, but it opens
     * VoiceChangerActivity.
     */
    fun startVoiceChangersModule() {

        if (hasCameraPermission() && hasStoragePermission()) {
            startActivity(Intent(context, VoiceChangerActivity::class.java))
            showAd("HOME_FRAGMENT", false)
        } else {
            PermissionBottomSheet {
                if (it) {
                    startActivity(Intent(context, VoiceChangerActivity::class.java))
                    showAd("HOME_FRAGMENT", false)
                }
            }
                .show(childFragmentManager, "")
        }
    }


    /**
     * Each setting is an index into the localized option list for its format. A null settings
     * object falls back to index 0, and an index past the end of the list throws. Without a
     * context, all three labels are set to null.
     */
    private fun updateQualityLabels() {
        binding.apply {
            val videoBitRate =
                context?.let {
                    VideoUtils.getFormatOptions(
                        it,
                        Formats.BIT_RATE
                    )[settings?.getVideoBitrate() ?: 0]
                }
            val frameRate =
                context?.let {
                    VideoUtils.getFormatOptions(
                        it,
                        Formats.FRAME_RATE
                    )[settings?.getVideoFps() ?: 0]
                }
            val videoResolution =
                context?.let {
                    VideoUtils.getFormatOptions(
                        it,
                        Formats.RESOLUTION
                    )[settings?.getVideoResolution() ?: 0]
                }
            tvBitrate.text = videoBitRate
            tvFrameRate.text = frameRate
            tvResolution.text = videoResolution
        }
    }

    /**
     * Installs a state listener on RecordingService, then sets the label once from the current
     * state, so the button is correct before any callback arrives.
     */
    fun updateRecordButtonStatus() {
        // A null argument means no recorder, so the label goes back to start. For a non-null
        // argument, the state is read from RecorderController, not from the argument itself.
        RecordingService.stateListener = { it ->

            if (it != null) {
                when (RecorderController.currentState()) {
                    // RUNNING and STOPPED both show the stop label and set isRecording true.
                    // PAUSED shows the start label and sets it false.
                    RecorderState.State.RUNNING -> {
                        // Fragment.getString needs an attached context, so each label write is
                        // skipped when the listener fires while the fragment is detached;
                        // isRecording is still updated.
                        context?.let {
                            binding.tvStartRecording.text = getString(R.string.stop_recording)
                        }

                        isRecording = true
                    }

                    RecorderState.State.PAUSED -> {
                        context?.let {
                            binding.tvStartRecording.text = getString(R.string.start_recording)
                        }

                        isRecording = false
                    }

                    RecorderState.State.STOPPED -> {
                        context?.let {
                            binding.tvStartRecording.text = getString(R.string.stop_recording)
                        }

                        isRecording = true
                    }
                }

            } else {
                context?.let {
                    binding.tvStartRecording.text = getString(R.string.start_recording)
                }
                isRecording = false
            }
        }

        // Reads the state only when RecordingService holds a recorder. A null subject stands for
        // no recorder, so the when covers every case. For example, no recorder leads to the null
        // branch, which shows the start label and sets isRecording to false.
        when (if (RecordingService.recorder != null) RecorderController.currentState() else null) {
            RecorderState.State.PAUSED -> {
                context?.let {
                    binding.tvStartRecording.text = getString(R.string.start_recording)
                }

                isRecording = false
                return
            }
            RecorderState.State.RUNNING -> {
                context?.let {
                    binding.tvStartRecording.text = getString(R.string.stop_recording)
                }

                isRecording = true
                return
            }

            RecorderState.State.STOPPED -> {
                context?.let {
                    binding.tvStartRecording.text = getString(R.string.stop_recording)
                }

                isRecording = true
                return
            }

            null -> {
                context?.let {
                    binding.tvStartRecording.text = getString(R.string.start_recording)
                }

                isRecording = false
                return
            }
        }
    }


    /**
     * Highlights llHdr when the selected resolution label equals 1080P exactly, matching case.
     * Otherwise it highlights llResolution. The row being cleared gets a null background even
     * without a context, while the highlight needs one to load the drawable.
     */
    private fun updateResolutionBackground() {
        binding.apply {
            val resolution =
                context?.let {
                    VideoUtils.getFormatOptions(
                        it,
                        Formats.RESOLUTION
                    )[settings?.getVideoResolution() ?: 0]
                }
            if (resolution.equals("1080P", ignoreCase = false)) {
                llResolution.background = null
                context?.let {
                    llHdr.background = ContextCompat.getDrawable(
                        it,
                        R.drawable.screen_recorder_display_quality_item_bg
                    )
                }
            } else {
                llHdr.background = null
                context?.let {
                    llResolution.background = ContextCompat.getDrawable(
                        it,
                        R.drawable.screen_recorder_display_quality_item_bg
                    )
                }
            }
        }
    }

    private fun hasCameraPermission(): Boolean {
        // Each check here returns false when the fragment has no context, so callers fall back to
        // showing the permission sheet.
        val ctx = context ?: return false
        return ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Android 13+ uses the media permissions instead of external storage
    private fun hasStoragePermission(): Boolean {
        val ctx = context ?: return false
        // From API 33, both video and audio read access must be granted. Below that, a single read
        // permission is enough.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun hasAudioPermission(): Boolean {
        val ctx = context ?: return false
        return ContextCompat.checkSelfPermission(
            ctx,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun hasOverlayPermission(): Boolean {
        val ctx = context ?: return false
        // Overlay access is a special setting rather than a runtime permission, so it is queried
        // through Settings.canDrawOverlays instead of checkSelfPermission.
        return Settings.canDrawOverlays(ctx)
    }

    companion object {
        @JvmField
        val STATE_IDLE = 0
    }
}
