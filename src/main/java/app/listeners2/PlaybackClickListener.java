/*
 * Handles back, pause and play taps on the recording screen by driving RecordActivity's shared
 * MediaPlayer and its audioReady flag, which marks that playback has been started. Mode 0 goes
 * back and mode 1 pauses. Any other mode creates, prepares and starts a player from filePath, or
 * resumes an existing one, then refreshes progress.
 */
package app.listeners2;

import android.media.MediaPlayer;
import android.view.View;

import com.norlenix.voiceavatar.changer.activity.RecordActivity;

import java.io.IOException;

public final class PlaybackClickListener implements View.OnClickListener {
    public final int mode;
    public final RecordActivity activity;

    public PlaybackClickListener(RecordActivity recordActivity, int i) {
        this.mode = i;
        this.activity = recordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean pathMissing;
        int i = this.mode;
        RecordActivity recordActivity = this.activity;
        switch (i) {
            case 0:
                recordActivity.onBackPressed();
                return;
            case 1:
                recordActivity.playButton.setVisibility(View.GONE);
                recordActivity.pauseButton.setVisibility(View.VISIBLE);
                // Pauses only when audioReady is set and the player is actually playing; clearing
                // audioReady lets the play branch resume the same player later.
                if (recordActivity.audioReady) {
                    MediaPlayer mediaPlayer = recordActivity.mediaPlayer;
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        recordActivity.mediaPlayer.pause();
                        recordActivity.audioReady = false;
                        return;
                    }
                    return;
                }
                return;
            default:
                String str = recordActivity.filePath;
                // A null or empty filePath counts as missing and skips all player work, though
                // progress and buttons are still updated below.
                if (str == null || str.equals("")) {
                    pathMissing = true;
                } else {
                    pathMissing = false;
                }
                if (!pathMissing && !recordActivity.audioReady) {
                    // The first play builds a new player: data source, synchronous prepare(),
                    // start, then completion and error listeners bound to the activity. Later
                    // plays reuse it and call start() only if it is not already playing.
                    if (recordActivity.mediaPlayer == null) {
                        try {
                            recordActivity.mediaPlayer = new MediaPlayer();
                            recordActivity.mediaPlayer.setDataSource(recordActivity.filePath);
                            recordActivity.mediaPlayer.prepare();
                            recordActivity.mediaPlayer.start();
                            recordActivity.audioReady = true;
                            recordActivity.mediaPlayer.setOnCompletionListener(new RecordCompletionListener(recordActivity));
                            recordActivity.mediaPlayer.setOnErrorListener(new RecordErrorListener(recordActivity));
                        } catch (IOException e) {
                            // playback simply does not start when the file can't be read
                            recordActivity.mediaPlayer.release();
                            recordActivity.mediaPlayer = null;
                        }
                    } else if (!recordActivity.mediaPlayer.isPlaying()) {
                        recordActivity.mediaPlayer.start();
                        recordActivity.audioReady = true;
                    }
                }
                // updateProgress receives the player as is, which is null when no player was
                // created or preparation failed.
                recordActivity.updateProgress(recordActivity.mediaPlayer);
                recordActivity.playButton.setVisibility(View.VISIBLE);
                recordActivity.pauseButton.setVisibility(View.GONE);
                return;
        }
    }
}
