/*
 * Drives audio recording through ServiceRecordingVoice. initData starts and binds the service
 * through the view model's connection callback. toggleRecording then acts as a three-way switch on
 * the view model's isPaused and isRecording flags: it either builds and starts a fresh
 * MediaRecorder, resumes it, or pauses it. Two timers run side by side: `timer` runs a
 * RecordingTimerTask on the activity once per second, and serviceProgressTimer runs the service's
 * RecordingProgressTask every 100 ms. A property-changed callback on the view model's count is
 * added in onResume and in the resume branch, and removed in onPause and in the pause branch.
 * onDestroy unbinds and stops the service and cancels both timers.
 */
package com.norlenix.voiceavatar.changer.activity

import android.content.Intent
import android.media.MediaRecorder
import android.widget.ImageView

import androidx.databinding.ObservableBoolean

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R
import com.norlenix.voiceavatar.changer.ads.AdsHelperClass
import com.norlenix.voiceavatar.changer.ads.native_ads_event.EventListner
import com.norlenix.voiceavatar.changer.ads.native_ads_event.NotifierFactoryApp
import com.norlenix.voiceavatar.changer.allBaseAct.BaseFragment
import com.norlenix.voiceavatar.changer.custUi.RecordAudioType
import com.norlenix.voiceavatar.changer.recordingServices.ServiceRecordingVoice

import java.util.Timer
import java.util.TimerTask

import app.voicechanger.StateHolder as RecordingServiceStateHolder
import app.voicechanger.RecordingVoiceState
import app.listeners2.ButtonClickListener
import listeners.EventUiRunnable
import app.listeners2.StopRecordingAction as ExitDialogListener
import app.listeners2.RecordingActionHandler
import app.listeners2.RecordingStateListener

import app.listeners2.RecordingTimerTask

import app.binding.RecordBaseBinding

import ui.dialog.RenameDialog

import base.BaseBindingActivity

import recorder.RecorderInfoListener
import recorder.RecordingProgressTask

import util.Preconditions

class RecordingActivity : BaseBindingActivity(), EventListner {
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Pads 0 to 9 with a leading zero, so 7 gives "07"; negatives and values above 9 are
         * printed as they are, so -3 gives "-3" and 125 gives "125".
         */
        @JvmStatic
        fun formatTwoDigits(i: Int): String {
            var sb: StringBuilder
            if (i < 0 || i > 9) {
                sb = StringBuilder()
                sb.append(i)
                sb.append("")
            } else {
                sb = StringBuilder()
                sb.append("0")
                sb.append(i)
            }
            return sb.toString()
        }
    }

    /**
     * Reset to 0 by resetRecordingUi, but only while audioState is STATE_PREPARE.
     */
    @JvmField
    var recordSeconds = 0

    /**
     * Per-second UI timer created in toggleRecording's start and resume branches. It is replaced
     * rather than reused, because a cancelled java.util.Timer throws if asked to schedule again.
     */
    @JvmField
    var timer: Timer? = null

    /**
     * Set true by the start branch of toggleRecording and false by the pause branch; the resume
     * branch leaves it unchanged.
     */
    @JvmField
    var isRecording: Boolean = false

    /**
     * Observer on the view model's count. It is recreated in onResume and in the resume branch,
     * and the field always holds the most recently added one, which is what onPause and the pause
     * branch remove.
     */
    @JvmField
    var propertyCallback: RecordingStateListener? = null

    /**
     * Assigned to this activity as a side effect of getLayoutId.
     */
    @JvmField
    var activityInstance: RecordingActivity? = null

    /**
     * Set to 0 by resetRecordingUi in the STATE_PREPARE case.
     */
    @JvmField
    var lastState: Int = -1

    /**
     * Cleared on every toggleRecording call; it is set back to true only in the resume branch, and
     * only while isFirstStart is still true.
     */
    @JvmField
    var isIdle: Boolean = true

    /**
     * Set true in initData and cleared by the start and pause branches, so the resume branch sees
     * true only if neither has run since initData.
     */
    @JvmField
    var isFirstStart: Boolean = true

    /**
     * Starts at STATE_PREPARE, which is the only state in which resetRecordingUi does anything.
     * onStartRecording sets it to STATE_START, and the immediate-exit path of showExitConfirmation
     * sets it to STATE_STOP.
     */
    @JvmField
    var audioState: RecordAudioType = RecordAudioType.STATE_PREPARE

    /**
     * Hosts the service's RecordingProgressTask at a 100 ms period. The old timer is cancelled
     * before each replacement, so at most one such timer from this activity is active.
     */
    private var serviceProgressTimer: Timer? = null

    /**
     * Visibility 4 is View.INVISIBLE, so the animation keeps its layout space while hidden.
     */
    fun hideTimer() {
        (binding as RecordBaseBinding).animationView.setVisibility(4)
    }

    /**
     * Nulling the field makes a repeated call a no-op. purge drops cancelled tasks from the queue
     * before the timer itself is cancelled.
     */
    fun cancelTimer() {
        val timer2: Timer? = this.timer
        if (timer2 != null) {
            timer2.purge()
            timer2.cancel()
            this.timer = null
        }
    }

    public override fun onFragmentAttached(fragment: BaseFragment) {
        // Nothing to do when a fragment is attached.
    }

    /**
     * Registered with notifier 4 in initData. Only event id 1 is acted on: it posts
     * EventUiRunnable(this, 0) to the UI thread and returns 2. Any other id returns 3 and does
     * nothing.
     */
    public override fun eventNotify(eventId: Int, eventData: Any?): Int {
        if (eventId != 1) {
            return 3
        }
        runOnUiThread(EventUiRunnable(this, 0))
        return 2
    }

    public override fun getViewModelClass(): Class<*> {
        return RecordingVoiceState::class.java
    }

    /**
     * A clickable firstIcon allows a normal back press. Otherwise the exit confirmation is used,
     * with fourthIcon's visibility deciding whether a dialog is shown or the activity finishes at
     * once.
     */
    override fun onBackPressed() {
        if ((binding as RecordBaseBinding).firstIcon.isClickable()) {
            super.onBackPressed()
            return
        }
        showExitConfirmation(
            resources.getString(R.string.audio_has_not_been_saved),
            resources.getString(R.string.exit),
            (binding as RecordBaseBinding).fourthIcon.isShown(),
            true
        )
    }

    /**
     * The view model's isPlaying flag gates the unbind, because unbinding a connection that was
     * never bound throws. The service is stopped inside that block only when isPaused is false.
     * The stopService call after the try runs in every case.
     */
    public override fun onDestroy() {
        super.onDestroy()
        val recordViewModel: RecordingVoiceState = viewModel as RecordingVoiceState
        val intent = Intent(this, ServiceRecordingVoice::class.java)
        val observableBoolean: ObservableBoolean = recordViewModel.isPlaying
        try {
            if (observableBoolean.get()) {
                recordViewModel.context().unbindService(recordViewModel.callback)
                if (!recordViewModel.isPaused.get()) {
                    recordViewModel.context().stopService(intent)
                }
                val recordingService: ServiceRecordingVoice? = recordViewModel.service
                if (recordingService != null) {
                    // Detaches the service's stateHolder, through which toggleRecording reaches
                    // the view model's isPaused and isRecording flags.
                    recordingService.stateHolder = null
                }
                recordViewModel.service = null
                observableBoolean.set(false)
            }
        } catch (e: Exception) {
            // Failures during unbinding are only printed, so the unconditional stopService and
            // timer cleanup below still run.
            System.out.println("RecordViewModel.disconnectAndStopService e = $e")
        }
        stopService(Intent(this, ServiceRecordingVoice::class.java))
        hideTimer()
        cancelTimer()
        serviceProgressTimer?.cancel()
        serviceProgressTimer = null
    }

    /**
     * Removes the count observer so it is not notified while the activity is paused; onResume adds
     * a new one.
     */
    public override fun onPause() {
        super.onPause()
        val stateListener = propertyCallback
        if (stateListener != null) {
            (viewModel as RecordingVoiceState).count.removeOnPropertyChangedCallback(stateListener)
        }
    }

    /**
     * A fresh RecordingStateListener is created on every resume, and it is the one onPause later
     * removes.
     */
    public override fun onResume() {
        super.onResume()
        propertyCallback = RecordingStateListener(this, 0)
        val propertycallback = propertyCallback
        (viewModel as RecordingVoiceState).count.addOnPropertyChangedCallback(propertycallback!!)
    }

    /**
     * Besides returning the layout, this records the activity in activityInstance.
     */
    public override fun getLayoutId(): Int {
        activityInstance = this
        return R.layout.activity_recording
    }

    /**
     * Handler index 0 goes to the toolbar back button, 1 to fourthIcon, 2 to secondIcon and 3 to
     * thirdIcon. firstIcon alone uses a plain setOnClickListener with ButtonClickListener(this, 2)
     * instead of Preconditions.setSafeClickListener.
     */
    public override fun setupClickListeners() {
        Preconditions.setSafeClickListener(
            (binding as RecordBaseBinding).toolbar!!.backButton as ImageView,
            RecordingActionHandler(this, 0)
        )
        Preconditions.setSafeClickListener(
            (binding as RecordBaseBinding).fourthIcon,
            RecordingActionHandler(this, 1)
        )
        (binding as RecordBaseBinding).firstIcon.setOnClickListener(ButtonClickListener(this, 2))
        Preconditions.setSafeClickListener(
            (binding as RecordBaseBinding).secondIcon,
            RecordingActionHandler(this, 2)
        )
        Preconditions.setSafeClickListener(
            (binding as RecordBaseBinding).thirdIcon,
            RecordingActionHandler(this, 3)
        )
    }

    /**
     * Resets the UI before connecting to the service, so the start controls are in their
     * STATE_PREPARE layout when binding completes.
     */
    public override fun initData() {
        (binding as RecordBaseBinding).toolbar!!.titleText.setText(R.string.record_audio)
        resetRecordingUi()
        val recordViewModel: RecordingVoiceState = viewModel as RecordingVoiceState
        val serviceFlag: Int = ServiceRecordingVoice.serviceFlag
        val intent = Intent(applicationContext, ServiceRecordingVoice::class.java)
        // Extra read by ServiceRecordingVoice to tell that an activity started it.
        intent.putExtra("com.norlenix.voiceavatar.changer.EXTRA_ACTIVITY_STARTER", true)
        try {
            recordViewModel.context().startService(intent)
            // Flag 1 is Context.BIND_AUTO_CREATE. The service is also started explicitly just
            // above, so it can outlive the binding until onDestroy stops it.
            recordViewModel.context().bindService(intent, recordViewModel.callback, 1)
        } catch (e: Exception) {
            System.out.println("RecordViewModel.connectService e = $e")
        }
        isFirstStart = true
        // The notifier listener is registered only when both ad settings equal 1.
        if (AdsHelperClass.getIsAdEnable() == 1 && AdsHelperClass.getShowNative() == 1) {
            NotifierFactoryApp.getInstance().getNotifier(4)
                .registerListener(this, 1000)
        }
    }

    /**
     * When stopExit is true, a RenameDialog with the given texts and ExitDialogListener(this,
     * flag) handles the exit, and nothing else happens here. Otherwise the record controls are
     * reset and the activity finishes immediately.
     */
    fun showExitConfirmation(
        title: String?,
        exitAction: String?,
        stopExit: Boolean,
        flag: Boolean
    ) {
        if (stopExit) {
            RenameDialog(
                title,
                exitAction,
                this,
                ExitDialogListener(this, flag)
            ).show()
            return
        }
        this.audioState = RecordAudioType.STATE_STOP
        (binding as RecordBaseBinding).secondIcon.setImageResource(R.drawable.ic_start_record)
        (binding as RecordBaseBinding).statusText.setText(R.string.start_record)
        finish()
    }

    /**
     * Acts only in STATE_PREPARE. Visibility 8 is View.GONE, so stopLayout and secondIcon take no
     * space until later code shows them.
     */
    fun resetRecordingUi() {
        if (audioState == RecordAudioType.STATE_PREPARE) {
            lastState = 0
            recordSeconds = 0
            (binding as RecordBaseBinding).secondIcon.setClickable(true)
            (binding as RecordBaseBinding).secondIcon.setImageResource(R.drawable.ic_start_record)
            (binding as RecordBaseBinding).stopLayout.setVisibility(8)
            (binding as RecordBaseBinding).secondIcon.setVisibility(8)
            (binding as RecordBaseBinding).statusText.setText(R.string.start_record)
        }
    }

    /**
     * Sets the pause icon before toggleRecording runs, since on a fresh session toggleRecording
     * takes the start branch.
     */
    fun onStartRecording() {
        this.audioState = RecordAudioType.STATE_START
        (binding as RecordBaseBinding).secondIcon.setImageResource(R.drawable.img_pause)
        (binding as RecordBaseBinding).firstIcon.setImageResource(R.drawable.ic)
        toggleRecording()
    }

    /**
     * Branches on the view model flags. If isPaused is false, recording starts. If isPaused is
     * true and isRecording is false, it resumes. If both are true, it pauses. Nothing in this file
     * sets isPaused back to false, so after the first start, calls alternate between pause and
     * resume. The pause and resume branches write isRecording only on the service stateHolder's
     * state.
     */
    fun toggleRecording() {
        isIdle = false
        val recordingViewModel: RecordingVoiceState = viewModel as RecordingVoiceState
        if (!recordingViewModel.isPaused.get()) {
            isFirstStart = false
            isRecording = true
            val recordingService: ServiceRecordingVoice? = recordingViewModel.service
            if (recordingService != null) {
                try {
                    // The service is put in the foreground with notification id 2 before the
                    // microphone is opened.
                    recordingService.startForeground(
                        2,
                        recordingService.buildNotification()
                    )
                    recordingService.initialize()
                    // A new MediaRecorder is built on each start. It is configured in the order
                    // MediaRecorder requires: source, then output format, then encoder and file,
                    // then prepare and start.
                    val mediaRecorder = MediaRecorder()
                    recordingService.recorder = mediaRecorder
                    // Source 1 is MediaRecorder.AudioSource.MIC.
                    mediaRecorder.setAudioSource(1)
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    mediaRecorder.setOutputFile(recordingService.outputFile)
                    // A maximum duration of 0 sets no time limit.
                    mediaRecorder.setMaxDuration(0)

                    //audio quality helping here

                    mediaRecorder.setAudioChannels(1)
                    // Mono at 44100 Hz with 192000 bits per second gives 24000 bytes per second of
                    // AAC, about 1.44 MB per minute of recording.
                    mediaRecorder.setAudioSamplingRate(44100)
                    mediaRecorder.setAudioEncodingBitRate(192000)

                    mediaRecorder.setOnInfoListener(RecorderInfoListener(recordingService))
                    recordingService.recorder.prepare()
                    recordingService.recorder.start()
                    recordingService.hasStarted = true
                    recordingService.isActive = true
                    // The previous progress timer is cancelled before the new one is stored, and
                    // elapsedTime is zeroed so the new session's progress starts from zero.
                    val timer = Timer()
                    serviceProgressTimer?.cancel()
                    serviceProgressTimer = timer
                    recordingService.elapsedTime = 0
                    recordingService.timerTask = RecordingProgressTask(recordingService, 0)
                    // Runs RecordingProgressTask after 100 ms and then every 100 ms, ten times per
                    // second.
                    timer.scheduleAtFixedRate(recordingService.timerTask, 100, 100)
                } catch (e: Exception) {
                    // Any setup failure is swallowed, and the flags below are still set as if
                    // recording had started.
                    e.toString()
                }
                val stateHolder: RecordingServiceStateHolder? = recordingService.stateHolder
                if (stateHolder != null) {
                    val holderState: RecordingVoiceState = stateHolder.state
                    holderState.isPaused.set(true)
                    holderState.isRecording.set(true)
                }
            }
            recordingViewModel.isPaused.set(true)
            recordingViewModel.isRecording.set(true)
            // Flag 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display
            // on while recording.
            getWindow().addFlags(128)
            (binding as RecordBaseBinding).animationView.setVisibility(0)
            // Any earlier UI timer is cancelled first, so only one RecordingTimerTask runs; it
            // fires after 800 ms and then every second.
            cancelTimer()
            timer = Timer()
            timer!!.scheduleAtFixedRate(
                RecordingTimerTask(this, 2),
                800,
                1000
            )
            return
        }
        // Resume branch. MediaRecorder.resume continues the same output file instead of starting a
        // new one.
        if (!recordingViewModel.isRecording.get()) {
            val resumedService: ServiceRecordingVoice? =
                (viewModel as RecordingVoiceState).service
            if (resumedService != null) {
                try {
                    resumedService.recorder.resume()
                    resumedService.isActive = true
                    val resumedHolder: RecordingServiceStateHolder? = resumedService.stateHolder
                    if (resumedHolder != null) {
                        resumedHolder.state.isRecording.set(true)
                    }
                    // A new task and a new Timer are needed because the pause branch cancelled
                    // both, and cancelled ones cannot be rescheduled.
                    resumedService.timerTask = RecordingProgressTask(resumedService, 1)
                    serviceProgressTimer?.cancel()
                    serviceProgressTimer = Timer()
                    serviceProgressTimer!!.scheduleAtFixedRate(resumedService.timerTask, 100, 100)
                } catch (e: Exception) {
                    System.out.println("RecordingService.resumeRecording e = $e")
                }
            }
            (binding as RecordBaseBinding).animationView.setVisibility(0)
            cancelTimer()
            timer = Timer()
            timer!!.scheduleAtFixedRate(
                RecordingTimerTask(this, 2),
                800,
                1000
            )
            // True here only when the start branch has not run since initData, for example when
            // isPaused was already true on entry.
            if (isFirstStart) {
                isFirstStart = false
                isIdle = true
            }
            // Replaces the field with a new observer; this is the one the next pause or onPause
            // removes.
            propertyCallback = RecordingStateListener(this, 1)
            val property = (viewModel as RecordingVoiceState).count
            val propertycallback = propertyCallback
            property.addOnPropertyChangedCallback(propertycallback!!)
            return
        }
        // Pause branch, reached when both isPaused and isRecording are true.
        isFirstStart = false
        val pausedService: ServiceRecordingVoice? = (viewModel as RecordingVoiceState).service
        if (pausedService != null) {
            try {
                pausedService.recorder.pause()
                pausedService.isActive = false
                val pausedHolder: RecordingServiceStateHolder? = pausedService.stateHolder
                if (pausedHolder != null) {
                    val pausedState: RecordingVoiceState = pausedHolder.state
                    pausedState.isRecording.set(false)
                    pausedState.isRecording.set(false)
                }
                // The task is cancelled and nulled, so the resume branch has to build a new
                // RecordingProgressTask.
                val runningTask: TimerTask? = pausedService.timerTask
                if (runningTask != null) {
                    runningTask.cancel()
                    pausedService.timerTask = null
                }
                serviceProgressTimer?.cancel()
                serviceProgressTimer = null
            } catch (e: Exception) {
                System.out.println("RecordingService.pauseRecording e = $e")
            }
        }
        // Stops the UI side to match the paused recorder: the animation is hidden, the per-second
        // timer is cancelled and the count observer is removed.
        hideTimer()
        cancelTimer()
        val propertycallback2 = propertyCallback
        if (propertycallback2 != null) {
            (viewModel as RecordingVoiceState).count.removeOnPropertyChangedCallback(propertycallback2)
        }
        isRecording = false
    }
}
