package app.trimmer;

import com.google.android.exoplayer2.Player;
import com.gowtham.library.ui.ActVideoTrimmer;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class TrimmerPlayerListener implements Player.Listener {
    public final ActVideoTrimmer trimmer;

    public TrimmerPlayerListener(ActVideoTrimmer activity) {
        this.trimmer = activity;
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        ActVideoTrimmer activity = this.trimmer;
        // Both buttons imagePlayPause and imagePlayPauseSmall show pause while playWhenReady is true,
        // and play otherwise.
        int i2 = R.drawable.ic_pause_icon;
        activity.imagePlayPause.setImageResource(playWhenReady ? i2 : R.drawable.ic_video_play_lib);
        if (!playWhenReady) {
            i2 = R.drawable.ic_video_play_lib;
        }
        activity.imagePlayPauseSmall.setImageResource(i2);
    }

    @Override // com.google.android.exoplayer2.Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        ActVideoTrimmer activity = this.trimmer;
        // 3 is Player.STATE_READY and 4 is Player.STATE_ENDED. Idle and buffering leave the icons
        // and isVideoEnded unchanged.
        if (playbackState == 3) {
            activity.isVideoEnded = false;
            activity.imagePlayPause.setImageResource(R.drawable.ic_pause_icon);
            activity.imagePlayPauseSmall.setImageResource(R.drawable.ic_pause_icon);
            // updateSeekbar runs each time the player becomes ready, after isVideoEnded is cleared.
            activity.updateSeekbar.run();
        } else if (playbackState == 4) {
            activity.imagePlayPause.setImageResource(R.drawable.ic_video_play_lib);
            activity.imagePlayPauseSmall.setImageResource(R.drawable.ic_video_play_lib);
            activity.isVideoEnded = true;
        }
    }
}
