/*
 * Closes the dialog given at construction when a view is clicked; the kind chosen at construction
 * does not change what a click does.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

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
        // checkNotNullParameter throws NullPointerException before dismiss if the dialog field is
        // null.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
      case 1:
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
      default:
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
        return;
    }
  }
}
