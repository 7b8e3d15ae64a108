/*
 * Stops and discards an in-progress voice recording in RecordingActivity, then returns the screen
 * to its ready-to-record state. invoke first tears down the ServiceRecordingVoice held by the view
 * model. It stops and releases the recorder, clears the service's flags and shared observable
 * state, cancels its timer and deletes the partial output file. It then resets the activity's
 * timer, screen flag, record button and counters, and detaches the count callback. finishOnStop
 * decides whether the activity closes afterward.
 */
package app.listeners2;

import android.view.View;
import androidx.databinding.ObservableInt;

import app.binding.RecordBaseBinding;
import app.voicechanger.RecordingVoiceState;
import app.voicechanger.StateHolder;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.RecordingActivity;
import com.norlenix.voiceavatar.changer.custUi.RecordAudioType;
import com.norlenix.voiceavatar.changer.recordingServices.ServiceRecordingVoice;

import java.io.File;
import java.util.TimerTask;

import kotlin.jvm.functions.Function0;

public final class StopRecordingAction implements Function0 {

    public final RecordingActivity activity;
    /**
     * When this is true, the activity finishes only after the service and the UI have been reset.
     */
    public final boolean finishOnStop;

    public StopRecordingAction(RecordingActivity recordingActivity, boolean finishOnStop) {
        this.activity = recordingActivity;
        this.finishOnStop = finishOnStop;
    }

    @Override
    public final Object invoke() {
        this.activity.audioState = RecordAudioType.STATE_PREPARE;
        this.activity.isFirstStart = false;
        ServiceRecordingVoice serviceRecordingVoice = ((RecordingVoiceState) this.activity.getViewModel()).service;
        // A null service skips the teardown, but the UI reset below still runs.
        if (serviceRecordingVoice != null) {
            // Any exception in the steps below is logged and ends the teardown early, so later
            // steps such as stopForeground are skipped.
            try {
                if (serviceRecordingVoice.recorder != null) {
                    try {
                        // A failing stop is caught here so that release and the field resets still
                        // run.
                        serviceRecordingVoice.recorder.stop();
                    } catch (Exception stopError) {
                        System.out.println("RecordingService.skipFileRecord stop e = " + stopError);
                    }
                    serviceRecordingVoice.recorder.release();
                }
                serviceRecordingVoice.isRecording = false;
                serviceRecordingVoice.isPaused = false;
                serviceRecordingVoice.recorder = null;
                serviceRecordingVoice.startTime = 0L;
                StateHolder stateHolder = serviceRecordingVoice.stateHolder;
                if (stateHolder != null) {
                    RecordingVoiceState recordingVoiceState = stateHolder.state;
                    recordingVoiceState.isRecording.set(false);
                    recordingVoiceState.isPaused.set(false);
                    ObservableInt observableInt = recordingVoiceState.count;
                    if (observableInt.get() != 0) {
                        // Notify the counter's registered callbacks of the reset value
                        observableInt.set(0);
                    }
                }
                TimerTask timerTask = serviceRecordingVoice.timerTask;
                if (timerTask != null) {
                    timerTask.cancel();
                    serviceRecordingVoice.timerTask = null;
                }
                String filePath = serviceRecordingVoice.filePath;
                // The recording is discarded rather than saved: the file at filePath is deleted if
                // it exists.
                if (filePath != null) {
                    File file = new File(filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // The service stops itself only when no StateHolder is attached. Otherwise it
                // stays alive but leaves the foreground, and stopForeground(true) also removes its
                // notification.
                if (serviceRecordingVoice.stateHolder == null) {
                    serviceRecordingVoice.stopSelf();
                }
                serviceRecordingVoice.stopForeground(true);
            } catch (Exception e) {
                System.out.println("RecordingService.skipFileRecord e = " + e);
            }
        }
        this.activity.hideTimer();
        this.activity.cancelTimer();
        // 128 is FLAG_KEEP_SCREEN_ON, so clearing it lets the screen turn off again.
        this.activity.getWindow().clearFlags(128);
        RecordingStateListener propertyCallback = this.activity.propertyCallback;
        ((RecordBaseBinding) this.activity.getBinding()).firstIcon.setImageResource(R.drawable.ic_start_record);
        ((RecordBaseBinding) this.activity.getBinding()).timerText.setVisibility(View.VISIBLE);
        ((RecordBaseBinding) this.activity.getBinding()).firstIcon.setClickable(true);
        ((RecordBaseBinding) this.activity.getBinding()).statusText.setText("Start Record");
        // Detaching the callback stops further count changes from reaching the activity.
        if (propertyCallback != null) {
            ((RecordingVoiceState) this.activity.getViewModel()).count.removeOnPropertyChangedCallback(propertyCallback);
        }
        // Both activity counters return to 0, matching the service's count reset above.
        this.activity.lastState = 0;
        this.activity.recordSeconds = 0;
        ((RecordBaseBinding) this.activity.getBinding()).statusText.setText(R.string.start_record);
        this.activity.resetRecordingUi();
        if (this.finishOnStop) {
            this.activity.finish();
        }
        return null;
    }
}
