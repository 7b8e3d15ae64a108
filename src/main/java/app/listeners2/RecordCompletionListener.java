/*
 * Resets RecordActivity's playback controls each time the MediaPlayer finishes playing a file.
 */
package app.listeners2;

import android.media.MediaPlayer;
import android.view.View;

import com.norlenix.voiceavatar.changer.activity.RecordActivity;

public final class RecordCompletionListener implements MediaPlayer.OnCompletionListener {
    public final RecordActivity recordActivity;

    public RecordCompletionListener(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // When playback ends, the timer text resets and audioReady is cleared.
        RecordActivity recordActivity = this.recordActivity;
        recordActivity.timerText.setText("0:00:0");
        // At the end of playback the play button is hidden and the pause button shown.
        recordActivity.playButton.setVisibility(View.GONE);
        recordActivity.pauseButton.setVisibility(View.VISIBLE);
        recordActivity.audioReady = false;
    }
}
