/*
 * Click handler for the trim unlock bottom sheet. For the default type, purchase state and
 * Slave.ETC_3 decide whether trimming starts at once. Otherwise it inflates a full-screen upgrade
 * prompt and checks that five required child views exist. It then wires two
 * UnlimitedAccessClickListener instances to the prompt's cross and upgrade buttons, shows the
 * prompt and closes the sheet.
 */
package app.trimmer;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gowtham.library.ui.ActVideoTrimmer;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.server.v2.Slave;

import views.ViewFinder;

import androidx.core.content.ContextCompat;

/**
 * Type 0 only dismisses the sheet, and type 1 dismisses it and then calls trimVideo(). Any other
 * type either calls trimVideo() directly or shows the upgrade prompt.
 */
public final class UnlockDialogClickListener implements View.OnClickListener {
    public final int type;

    public final ActVideoTrimmer trimmer;

    public final BottomSheetDialog dialog;

    public UnlockDialogClickListener(ActVideoTrimmer trimmer, BottomSheetDialog dialog, int type) {
        this.type = type;
        this.trimmer = trimmer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = this.type;
        ActVideoTrimmer trimmer = this.trimmer;
        BottomSheetDialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                trimmer.trimVideo();
                return;
            default:
                // trimVideo() runs at once when the user has purchased, when ETC_3 is not "1", or when T
                // is set.
                if (Slave.hasPurchased(trimmer.getApplicationContext()) || !Slave.ETC_3.equals("1") || Slave.ETC_3.isEmpty() || trimmer.T) {
                    // Here trimVideo runs before the sheet is dismissed, the reverse of the order
                    // in type 1.
                    trimmer.trimVideo();
                    dialog.dismiss();
                    return;
                }
                // The view is inflated without a parent and is not attached, so its root can
                // become the dialog's content below.
                View promptView = trimmer.getLayoutInflater().inflate(R.layout.prompt_unlimited_access, null, false);
                // Id of the child view being looked up, reported if it is missing
                int missingId = R.id.btn_upgrade_to_premium;
                AppCompatButton upgradeButton = (AppCompatButton) ViewFinder.findChildView(R.id.btn_upgrade_to_premium, promptView);
                // Each lookup runs only after the previous view was found, and missingId is
                // advanced first, so on failure it names the first absent view. For example, if
                // the cross icon is missing, missingId still holds R.id.ic_cross when the
                // exception is built.
                if (upgradeButton != null) {
                    missingId = R.id.ic_cross;
                    AppCompatImageView crossButton = (AppCompatImageView) ViewFinder.findChildView(R.id.ic_cross, promptView);
                    if (crossButton != null) {
                        missingId = R.id.img;
                        // img, sub_title and title are only checked for presence. This handler
                        // never uses them.
                        if ((AppCompatImageView) ViewFinder.findChildView(R.id.img, promptView) != null) {
                            missingId = R.id.sub_title;
                            if ((AppCompatTextView) ViewFinder.findChildView(R.id.sub_title, promptView) != null) {
                                missingId = R.id.title;
                                if ((AppCompatTextView) ViewFinder.findChildView(R.id.title, promptView) != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout,
                                    // and throws ClassCastException otherwise.
                                    ConstraintLayout root = (ConstraintLayout) promptView;
                                    Dialog dialog1 = new Dialog(trimmer, R.style.DialogTheme);
                                    dialog1.setContentView(root);
                                    dialog1.setCancelable(true);
                                    if (dialog1.getWindow() != null) {
                                        Window window = dialog1.getWindow();
                                        window.setBackgroundDrawable(ContextCompat.getDrawable(trimmer, R.color.black_80));
                                    }
                                    // The window's attributes are copied first, so only width,
                                    // height and gravity change.
                                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                    if (dialog1.getWindow() != null) {
                                        layoutParams.copyFrom(dialog1.getWindow().getAttributes());
                                    }
                                    // -1 is MATCH_PARENT in both directions and gravity 17 is
                                    // Gravity.CENTER, so the prompt fills the window.
                                    layoutParams.width = -1;
                                    layoutParams.height = -1;
                                    layoutParams.gravity = 17;
                                    if (dialog1.getWindow() != null) {
                                        dialog1.getWindow().setAttributes(layoutParams);
                                    }
                                    // Type 0 goes on the cross icon and type 1 on the upgrade
                                    // button. Both receive the new prompt dialog, not the bottom
                                    // sheet.
                                    crossButton.setOnClickListener(new UnlimitedAccessClickListener(trimmer, dialog1, 0));
                                    upgradeButton.setOnClickListener(new UnlimitedAccessClickListener(trimmer, dialog1, 1));
                                    dialog1.show();
                                    // The sheet is closed only after the prompt is shown.
                                    dialog.dismiss();
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when a required view is missing. getResourceName turns the id into
                // a readable name for the message.
                String resourceName = promptView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
