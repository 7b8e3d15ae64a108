package app.listeners2;

import android.app.Dialog;
import android.view.View;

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
    // Every kind dismisses the dialog, which must be non-null.
    switch (kind) {
      case 0:
        Preconditions2.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
      case 1:
        Preconditions2.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
      default:
        Preconditions2.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
    }
  }
}
