/*
 * Groups four Kotlin function callbacks for RecordingActivity, chosen by type; invoke ignores its
 * argument and always runs handleAction. Type 0 goes back, type 1 asks the user to confirm a
 * reset, and type 2 starts or pauses recording according to the current audioState. Any other type
 * stops recording and returns the screen to its prepare state. The stop path works, in order, on
 * the view model's service, the timer, the count observable's callback, the window's
 * keep-screen-on flag and the helper observer, and only then resets the state and layout.
 */
package app.listeners2;

import kotlin.Unit;
import java.util.Objects;
import android.view.View;
import androidx.databinding.ObservableInt;
import kotlin.jvm.functions.Function1;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.RecordingActivity;
import com.norlenix.voiceavatar.changer.custUi.RecordAudioType;
import com.norlenix.voiceavatar.changer.recordingServices.ServiceRecordingVoice;

import app.binding.RecordBaseBinding;
import app.voicechanger.RecordingVoiceState;

public final class RecordingActionHandler implements Function1 {
    public final int type;
    public final RecordingActivity activity;

    public RecordingActionHandler(RecordingActivity recordingActivity, int i) {
        this.type = i;
        this.activity = recordingActivity;
    }

    public final Unit handleAction() {
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                return null;
            case 1:
                RecordingActivity recordingActivity = this.activity;
                // The message is read from activityInstance's resources and the button label from
                // the activity's own resources; the two flags are passed as given.
                recordingActivity.showExitConfirmation(
                        recordingActivity.activityInstance.getResources().getString(R.string.audio_has_not_been_saved_reset),
                        recordingActivity.getResources().getString(R.string.reset),
                        true, false);
                return null;
            case 2:
                RecordingActivity recordingActivity2 = this.activity;
                // Ordinal 1 is the only state that pauses; ordinal 0 and every other ordinal start
                // recording and show the stop layout and second icon. Example: ordinal 2 takes the
                // start branch, the same as ordinal 0.
                int ordinal = recordingActivity2.audioState.ordinal();
                if (ordinal == 0) {
                    recordingActivity2.onStartRecording();
                    ((RecordBaseBinding) recordingActivity2.getDataBinding()).stopLayout.setVisibility(View.VISIBLE);
                    ((RecordBaseBinding) recordingActivity2.getDataBinding()).secondIcon.setVisibility(View.VISIBLE);
                } else if (ordinal != 1) {
                    recordingActivity2.onStartRecording();
                    ((RecordBaseBinding) recordingActivity2.getDataBinding()).stopLayout.setVisibility(View.VISIBLE);
                    ((RecordBaseBinding) recordingActivity2.getDataBinding()).secondIcon.setVisibility(View.VISIBLE);
                } else {
                    // The pause state is stored and the icon swapped before toggleRecording is
                    // called.
                    recordingActivity2.audioState = RecordAudioType.STATE_PAUSE;
                    ((RecordBaseBinding) recordingActivity2.getDataBinding()).secondIcon.setImageResource(2131231816);
                    recordingActivity2.toggleRecording();
                    ((RecordBaseBinding) recordingActivity2.getDataBinding()).stopLayout.setVisibility(View.VISIBLE);
                    ((RecordBaseBinding) recordingActivity2.getDataBinding()).secondIcon.setVisibility(View.VISIBLE);
                }
                return null;
            default:
                RecordingActivity recordingActivity3 = this.activity;
                recordingActivity3.isFirstStart = false;
                ServiceRecordingVoice recordingService = ((RecordingVoiceState) recordingActivity3.getViewModel()).service;
                // The service may be absent, in which case only the timer, callback and UI cleanup
                // run.
                if (recordingService != null) {
                    recordingService.stopRecording();
                }
                recordingActivity3.hideTimer();
                recordingActivity3.cancelTimer();
                ObservableInt count = ((RecordingVoiceState) recordingActivity3.getViewModel()).count;
                RecordingStateListener propertyCallback = recordingActivity3.propertyCallback;
                // requireNonNull throws NullPointerException when propertyCallback is null, so
                // this branch needs the callback to be set before it runs.
                Objects.requireNonNull(propertyCallback);
                count.removeOnPropertyChangedCallback(propertyCallback);
                // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON; clearing it lets the
                // screen turn off again once recording stops.
                recordingActivity3.getWindow().clearFlags(128);
                RecordingStateListener callback = recordingActivity3.propertyCallback;
                if (callback != null) {
                    ((RecordingVoiceState) recordingActivity3.getViewModel()).count.removeOnPropertyChangedCallback(callback);
                }
                ((RecordingVoiceState) recordingActivity3.getViewModel()).helper.observe(recordingActivity3.activityInstance, new ResultConsumer(this, 1));
                // audioState goes back to STATE_PREPARE and the layout is reset only after the
                // service, timer and callbacks have been dealt with.
                recordingActivity3.audioState = RecordAudioType.STATE_PREPARE;
                recordingActivity3.resetRecordingUi();
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                handleAction();
                return null;
            case 1:
                handleAction();
                return null;
            case 2:
                handleAction();
                return null;
            default:
                handleAction();
                return null;
        }
    }
}
