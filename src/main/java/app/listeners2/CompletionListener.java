package app.listeners2;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
  public final int kind;

  public CompletionListener(int i) {
    this.kind = i;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    // Both kinds return at once; completion starts nothing further.
    switch (kind) {
      case 0:
        return;
      default:
        return;
    }
  }
}
