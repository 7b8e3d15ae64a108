/*
 * Once a MediaPlayer is prepared, seeks it and the activity's video view to 1 ms and sets the
 * player's volume to zero on both channels.
 */
package app.listeners2;

import android.media.MediaPlayer;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;

import app.binding.VideoPlayerBinding;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
  public final ChangeEffectActivity activity;

  public PreparedListener(ChangeEffectActivity act) {
    this.activity = act;
  }

  @Override
  public final void onPrepared(MediaPlayer mp) {
    // Throws NullPointerException if activity is null, before any seek takes place.
    activity.getClass();
    mp.seekTo(1);
    ((VideoPlayerBinding) activity.getBinding()).videoView.seekTo(1);
    mp.setVolume(0.0f, 0.0f);
  }
}
