/*
 * Click listener that dismisses its bottom sheet dialog. Type 0 checks for a null dialog first.
 * Any other type calls dismiss directly, so a null dialog there throws NullPointerException.
 */
package ui.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final int type;

    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }

            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
