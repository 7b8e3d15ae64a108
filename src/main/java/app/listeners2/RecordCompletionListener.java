package app.listeners2;

import android.media.MediaPlayer;

import com.norlenix.voiceavatar.changer.activity.RecordActivity;

public final class RecordCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RecordActivity recordActivity;

    public RecordCompletionListener(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // When playback ends, the timer text resets and audioReady is cleared. Visibility 8 is
        // GONE and 0 is VISIBLE.
        RecordActivity recordActivity = this.recordActivity;
        recordActivity.timerText.setText("0:00:0");
        recordActivity.playButton.setVisibility(8);
        recordActivity.pauseButton.setVisibility(0);
        recordActivity.audioReady = false;
    }
}
