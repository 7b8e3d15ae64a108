package app.listeners2;

import android.app.Dialog;
import android.view.View;

import com.norlenix.voiceavatar.changer.activity.PreviewActivity;
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity;

import util.Preconditions2;

public final class DialogDismissListener implements View.OnClickListener {
  public final Dialog dialog;
  public final int kind;

  public DialogDismissListener(Dialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Every kind dismisses the dialog, which must be non-null; kind only chooses which activity
    // constant is read first.
    switch (kind) {
      case 0:
        int defaultIndex11 = PreviewActivity.DEFAULT_INDEX;
        Preconditions2.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
      case 1:
        int defaultIndex12 = VideoPreviewActivity.ZERO;
        Preconditions2.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
      default:
        int defaultIndex = VideoPreviewActivity.ZERO;
        Preconditions2.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
    }
  }
}
