/*
 * One listener class serves both buttons of the trimmer's premium dialog. The type fixed at
 * construction decides whether billing starts before the dismiss, and any value other than 1 only
 * dismisses.
 */
package app.trimmer;

import android.app.Dialog;
import android.view.View;

import com.gowtham.library.ui.ActVideoTrimmer;

import engine.app.adshandler.AdsHandler;

/** The trimmer's premium prompt: 0 closes it, 1 opens billing and closes it. */
public final class UnlimitedAccessClickListener implements View.OnClickListener {
    public final ActVideoTrimmer trimmer;
    public final Dialog dialog;
    public final int type;

    public UnlimitedAccessClickListener(ActVideoTrimmer trimmer, Dialog dialog, int type) {
        this.trimmer = trimmer;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 1) {
            AdsHandler.openBilling(trimmer, "GA_TRIM_VIDEO_INAPP");
        }
        // The dismiss runs for every type, so neither button leaves the dialog on screen.
        dialog.dismiss();
    }
}
