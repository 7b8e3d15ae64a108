/*
 * Releases RecordActivity's player when the MediaPlayer reports an error.
 */
package app.listeners2;

import android.media.MediaPlayer;

import com.norlenix.voiceavatar.changer.activity.RecordActivity;

public final class RecordErrorListener implements MediaPlayer.OnErrorListener {
    public final RecordActivity recordActivity;

    public RecordErrorListener(RecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.recordActivity.releasePlayer();
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call the
        // completion listener if one is set.
        return false;
    }
}
