/*
 * Click listener that dismisses the BottomSheetDialog it was built with.
 */
package app.listeners2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetDismissListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog dialog;

    public BottomSheetDismissListener(BottomSheetDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BottomSheetDialog dialog = this.dialog;
        // The type only picks a branch, and both branches match, so any int dismisses the dialog
        // after a Kotlin not-null check that throws on a null dialog.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheet");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$bottomSheet");
                dialog.dismiss();
                return;
        }
    }
}
