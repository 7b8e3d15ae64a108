/*
 * Handles the recorder controls of RecordActivity, with mode picking the action. Mode 0 toggles
 * pause and resume of the active MediaRecorder, using the activity's enabled flag as the current
 * state and starting or stopping the timer runnable to match. Modes 1 and 2 stop and release the
 * recorder and restore the idle layout. Any other mode asks for RECORD_AUDIO if needed and
 * otherwise calls toggleRecording.
 */
package app.listeners2;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.view.View;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.RecordActivity;

public final class RecordClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * RecordActivity whose recorder, views, timer handler and state flags every branch reads and
     * writes.
     */
    public final RecordActivity activity;

    public RecordClickListener(RecordActivity recordActivity, int i) {
        this.mode = i;
        this.activity = recordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue;
        int i = this.mode;
        RecordActivity activity = this.activity;
        switch (i) {
            case 0:
                // enabled true means recording is running: pause the recorder, swap the label and
                // icon to the pause state, stop the timer callbacks and freeze the animation.
                // Clearing the flag makes the next tap resume. MediaRecorder pause() and resume()
                // exist only from API level 24.
                if (activity.enabled) {
                    activity.recorder.pause();
                    activity.playText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.ic_pause_rec), null, null);
                    activity.playText.setText(R.string.pause);
                    activity.timerHandler.removeCallbacks(activity.timerTask);
                    activity.animView.pauseAnimation();
                    activity.enabled = false;
                    return;
                }
                // Resume path: restart the recorder and animation, and post the timer with no
                // delay so the display updates at once. Setting enabled back to true makes the
                // next tap pause again.
                activity.recorder.resume();
                activity.playText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.btn_play_audio), null, null);
                activity.playText.setText(R.string.play);
                activity.animView.resumeAnimation();
                activity.timerHandler.postDelayed(activity.timerTask, 0L);
                activity.enabled = true;
                return;
            case 1:
                // Mode 1 ends the current take and returns the screen to its ready-to-record
                // state.
                MediaRecorder mediaRecorder = activity.recorder;
                // The recorder may already be null from an earlier stop. If stop() throws a
                // RuntimeException, the recorder is still released and cleared, and the idle-layout
                // reset below still runs.
                if (mediaRecorder != null) {
                    try {
                        // stop() and release() act on the same recorder object; clearing the field
                        // lets later null checks see that no recorder is active.
                        mediaRecorder.stop();
                        activity.recorder.release();
                        activity.recorder = null;
                        activity.playText.setVisibility(View.GONE);
                        activity.resetText.setVisibility(View.GONE);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        mediaRecorder.release();
                        activity.recorder = null;
                    }
                }
                // Idle layout reset: turns the recording flag off and puts the play label back to
                // its default icon and pause text. It shows the record image and instructions,
                // hides the recording-only views, and removes the timer callbacks so the elapsed
                // display stops updating.
                activity.isRecording = false;
                activity.playText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.btn_play_audio), null, null);
                activity.playText.setVisibility(View.GONE);
                activity.resetText.setVisibility(View.GONE);
                activity.recordImage.setVisibility(View.VISIBLE);
                activity.instructionText.setVisibility(View.VISIBLE);
                activity.nextText.setVisibility(View.GONE);
                activity.recordAgainLayout.setVisibility(View.GONE);
                activity.recordImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.img_rec));
                activity.instructionText.setText(R.string.record_your_voice_and_apply_effect);
                activity.tapText.setVisibility(View.VISIBLE);
                activity.recordingText.setVisibility(View.GONE);
                activity.timerText.setVisibility(View.GONE);
                activity.animView.setVisibility(View.GONE);
                activity.playText.setText(R.string.pause);
                activity.timerHandler.removeCallbacks(activity.timerTask);
                return;
            case 2:
                // Mode 2 runs the same stop, release and reset as mode 1; its only extra step is
                // hiding pauseButton.
                MediaRecorder mediaRecorder2 = activity.recorder;
                if (mediaRecorder2 != null) {
                    try {
                        mediaRecorder2.stop();
                        activity.recorder.release();
                        activity.recorder = null;
                        activity.playText.setVisibility(View.GONE);
                        activity.resetText.setVisibility(View.GONE);
                    } catch (RuntimeException e2) {
                        e2.printStackTrace();
                        mediaRecorder2.release();
                        activity.recorder = null;
                    }
                }
                activity.isRecording = false;
                activity.playText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(activity, R.drawable.btn_play_audio), null, null);
                activity.playText.setVisibility(View.GONE);
                activity.resetText.setVisibility(View.GONE);
                activity.recordImage.setVisibility(View.VISIBLE);
                activity.instructionText.setVisibility(View.VISIBLE);
                activity.nextText.setVisibility(View.GONE);
                activity.recordAgainLayout.setVisibility(View.GONE);
                activity.pauseButton.setVisibility(View.GONE);
                activity.recordImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.img_rec));
                activity.instructionText.setText(R.string.record_your_voice_and_apply_effect);
                activity.tapText.setVisibility(View.VISIBLE);
                activity.recordingText.setVisibility(View.GONE);
                activity.timerText.setVisibility(View.GONE);
                activity.animView.setVisibility(View.GONE);
                activity.playText.setText(R.string.pause);
                activity.timerHandler.removeCallbacks(activity.timerTask);
                return;
            default:
                defaultValue = RecordActivity.DEFAULT_VALUE;
                // Any result other than PERMISSION_GRANTED requests RECORD_AUDIO with request code
                // 301 and returns. Recording starts only when the permission is granted.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                    // The permission result is delivered to the activity's
                    // onRequestPermissionsResult with code 301.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, 301);
                    return;
                }
                // With the permission granted, starting or stopping is left to toggleRecording.
                activity.toggleRecording();
                return;
        }
    }
}
