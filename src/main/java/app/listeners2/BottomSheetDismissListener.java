package app.listeners2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlenix.voiceavatar.changer.activity.PreviewActivity;
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity;
import util.Preconditions2;

/**
 * Closes the given bottom sheet on click. Type 0 and all other values behave the same: the dialog
 * passes checkParameterNotNull, then dismiss().
 */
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
        switch (i) {
            case 0:
                int i2 = PreviewActivity.DEFAULT_INDEX;
                Preconditions2.checkParameterNotNull(dialog, "$bottomSheet");
                dialog.dismiss();
                return;
            default:
                int i3 = VideoPreviewActivity.ZERO;
                Preconditions2.checkParameterNotNull(dialog, "$bottomSheet");
                dialog.dismiss();
                return;
        }
    }
}
