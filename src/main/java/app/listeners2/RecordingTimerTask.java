/*
 * Ticks RecordingActivity's recording timer as a java.util.TimerTask. Type 0 only posts a
 * TaskRunnable to the main looper with a three-second delay. Any other type advances a seconds
 * counter once per run and writes it to the status text as hours, minutes and seconds. That work
 * runs on the UI thread.
 */
package app.listeners2;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.TimerTask;

import com.norlenix.voiceavatar.changer.activity.RecordingActivity;

import app.binding.RecordBaseBinding;
import app.task.TaskRunnable;

public final class RecordingTimerTask extends TimerTask {
    public final int type;
    public final RecordingActivity activity;

    public RecordingTimerTask(RecordingActivity recordingActivity, int i) {
        this.type = i;
        this.activity = recordingActivity;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // TaskRunnable receives this task and its integer code as given.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 24), 3000L);
                return;
            default:
                RecordingActivity recordingActivity = this.activity;
                // The Timer thread hands the count and the text update to the UI thread.
                if (Looper.myLooper() != Looper.getMainLooper()) { recordingActivity.runOnUiThread(this); return; }
                // isRecording picks the counter. When it is false, recordSeconds is incremented.
                // When it is true, lastState is incremented and recordSeconds is overwritten with
                // it. Example: lastState 59 becomes 60 and splits into 0 hours, 1 minute and 0
                // seconds.
                boolean recording = recordingActivity.isRecording;
                TextView textView = ((RecordBaseBinding) recordingActivity.getDataBinding()).statusText;
                if (!recording) {
                    int seconds = recordingActivity.recordSeconds + 1;
                    recordingActivity.recordSeconds = seconds;
                    textView.setText(RecordingActivity.formatTwoDigits(seconds / 3600) + ":" + RecordingActivity.formatTwoDigits((seconds / 60) % 60) + ":" + RecordingActivity.formatTwoDigits(seconds % 60));
                    return;
                }
                int elapsed = recordingActivity.lastState + 1;
                recordingActivity.lastState = elapsed;
                textView.setText(RecordingActivity.formatTwoDigits(elapsed / 3600) + ":" + RecordingActivity.formatTwoDigits((elapsed / 60) % 60) + ":" + RecordingActivity.formatTwoDigits(elapsed % 60));
                recordingActivity.recordSeconds = elapsed;
                return;
        }
    }
}
