/*
 * Resumes playback through the activity when focus is gained (code 1, AUDIOFOCUS_GAIN); any other
 * focus code is ignored.
 */
package app.listeners2;

import android.media.AudioManager;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
  public final ChangeEffectActivity activity;

  public AudioFocusListener(ChangeEffectActivity act) {
    this.activity = act;
  }

  @Override
  public final void onAudioFocusChange(int i) {
    if (i == 1) {
      activity.playAudio();
    }
  }
}
