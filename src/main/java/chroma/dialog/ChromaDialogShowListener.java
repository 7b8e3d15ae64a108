/*
 * Once the chroma dialog is shown, resizes its window to fractions of the screen height and width.
 * Both fractions are read from float dimension resources.
 */
package chroma.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.TypedValue;

import com.kunzisoft.androidclearchroma.ChromaDialog;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

public final class ChromaDialogShowListener implements DialogInterface.OnShowListener {

    public final ChromaDialog dialog;

    public ChromaDialogShowListener(ChromaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Dialog shownDialog = (Dialog) dialogInterface;
        // Size the window as a fraction of the screen, using the dimen multipliers
        TypedValue value = new TypedValue();
        dialog.getResources().getValue(R.dimen.chroma_dialog_height_multiplier, value, true);
        float heightMultiplier = value.getFloat();
        // Example: a display 2000 pixels high with a multiplier of 0.8 gives a height of 1600; the
        // int cast drops any fraction.
        int height = (int) (shownDialog.getContext().getResources().getDisplayMetrics().heightPixels * heightMultiplier);
        dialog.getResources().getValue(R.dimen.chroma_dialog_width_multiplier, value, true);
        float widthMultiplier = value.getFloat();
        int width = (int) (shownDialog.getContext().getResources().getDisplayMetrics().widthPixels * widthMultiplier);
        // getWindow can return null, and the dialog then keeps its current size.
        if (shownDialog.getWindow() != null) {
            shownDialog.getWindow().setLayout(width, height);
        }
    }
}
