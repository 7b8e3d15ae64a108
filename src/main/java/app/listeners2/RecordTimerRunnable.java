/*
 * Runnable posted on RecordActivity's timerHandler. Step 0 writes the elapsed recording time into
 * timerText and reposts itself. Any other step makes a single updateProgress call for the media
 * player.
 */
package app.listeners2;

import android.os.SystemClock;

import com.norlenix.voiceavatar.changer.activity.RecordActivity;

public final class RecordTimerRunnable implements Runnable {
    public int step;
    public final RecordActivity activity;

    public RecordTimerRunnable(RecordActivity recordActivity) {
        // The one-argument form uses step 1, the progress-update path.
        this(recordActivity, 1);
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.step;
        RecordActivity recordActivity = this.activity;
        switch (i) {
            case 0:
                // elapsed recording time, shown as minutes:seconds:tenths
                long elapsed = SystemClock.uptimeMillis() - recordActivity.startTime + 0L;
                // Example: 75430 ms gives 75 s, minute 1, second 15, remainder 430 ms and tenth 4,
                // shown as 01:15:4. Minutes are taken modulo 60, so hours never appear and the
                // display wraps after an hour.
                int seconds = (int) (elapsed / 1000L);
                recordActivity.tempWidth = seconds;
                int minutes = seconds / 60;
                recordActivity.tempHeight = minutes;
                recordActivity.tempWidth = seconds % 60;
                int hours = minutes / 60;
                recordActivity.tempHeight = minutes % 60;
                recordActivity.tempOffset = (int) (elapsed % 1000L);
                recordActivity.timerText.setText(String.format("%02d", Integer.valueOf(recordActivity.tempHeight)) + ":" + String.format("%02d", Integer.valueOf(recordActivity.tempWidth)) + ":" + (recordActivity.tempOffset / 100));
                // Refreshes every tenth of a second until removeCallbacks stops it.
                recordActivity.timerHandler.postDelayed(this, 100L);
                return;
            default:
                recordActivity.updateProgress(recordActivity.mediaPlayer);
                return;
        }
    }

    public RecordTimerRunnable(RecordActivity recordActivity, int i) {
        this.step = i;
        this.activity = recordActivity;
    }
}
