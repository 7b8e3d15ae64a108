/*
 * Click handler that dismisses one stored Dialog. Every variant dismisses the same way; variant
 * only picks the name the null check reports, "$dialog" for 1 and "$bottomSheetDialog" for every
 * other value.
 */
package app.export;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // A null dialog throws in the check before dismiss is reached, whatever the variant.
        switch (this.variant) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheetDialog");
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            case 2:
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog3, "$bottomSheetDialog");
                dialog3.dismiss();
                return;
            default:
                Dialog dialog4 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog4, "$bottomSheetDialog");
                dialog4.dismiss();
                return;
        }
    }

    public final int variant;

    /**
     * The dialog is held for the listener's life, so each click dismisses the same instance.
     */
    public DialogDismissClickListener(Dialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    public final Dialog dialog;
}
