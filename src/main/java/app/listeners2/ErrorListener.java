/*
 * Marks every MediaPlayer error as handled by returning true, whatever the kind, so the player
 * skips its completion callback.
 */
package app.listeners2;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
  public final int kind;

  public ErrorListener(int i) {
    this.kind = i;
  }

  @Override
  public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
    switch (kind) {
      case 0:
        return true;
      default:
        return true;
    }
  }
}
