package app.listeners2;

import android.media.MediaPlayer;

import com.norlenix.voiceavatar.changer.activity.PreviewActivity;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
  public final int kind;

  public CompletionListener(int i) {
    this.kind = i;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    // Both kinds only read PreviewActivity.DEFAULT_INDEX and return; completion starts nothing
    // further.
    switch (kind) {
      case 0:
        int defaultIndex = PreviewActivity.DEFAULT_INDEX;
        return;
      default:
        int defaultIndex2 = PreviewActivity.DEFAULT_INDEX;
        return;
    }
  }
}
