/*
 * Handles a tap on a bottom-sheet option over a list of saved items, choosing the action by type.
 * Type 0 watermarks every item in the background behind a progress dialog. Any other value shares
 * the selected videos or, when features are locked, shows a locked-feature prompt instead. Each
 * path ends by dismissing the bottom sheet when it exists.
 */
package com.pelvalix.recording.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.click2.MultiClickListener;
import app.export.DialogDismissClickListener;
import ads.AdsConfig;

import binding.LockedFeatureDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvalix.recording.utils.VideoUtils;

import java.util.List;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final List items;
    public final BottomSheetDialog dialog;
    public final int type;

    public BottomSheetClickListener(BaseFragment baseFragment, List list, BottomSheetDialog bottomSheetDialog, int i) {
        this.type = i;
        this.fragment = baseFragment;
        this.items = list;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Dialog dialog = this.dialog;
        List list = this.items;
        BaseFragment baseFragment = this.fragment;
        boolean canUseFeatures = false;
        switch (i) {
            case 0:
                // The progress dialog is created once and kept on the fragment, so later taps
                // reuse it; it is not cancelable, so back or an outside tap won't close it.
                if (baseFragment.progressDialog == null) {
                    baseFragment.progressDialog = new ProgressDialog(baseFragment.getContext());
                    baseFragment.progressDialog.setMessage("Loading...");
                    Dialog progress = baseFragment.progressDialog;
                    if (progress != null) {
                        progress.setCancelable(false);
                    }
                }
                Dialog dialog2 = baseFragment.progressDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
                Context context = baseFragment.getContext();
                // Watermarking runs only while the fragment has a context, and SaveItemsCallback
                // is handed along for the result.
                if (context != null) {
                    VideoUtils.applyWatermarkToAll(context, list, new SaveItemsCallback(baseFragment));
                }
                // Both branches dismiss the bottom sheet.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                Context context2 = baseFragment.getContext();
                // canUseFeatures starts false, so a missing context is treated as locked.
                if (context2 != null && VideoUtils.canUseFeatures(context2)) {
                    canUseFeatures = true;
                }
                if (!canUseFeatures) {
                    LockedFeatureDialogBinding binding = LockedFeatureDialogBinding.inflate(baseFragment.getLayoutInflater());
                    ConstraintLayout constraintLayout = binding.root;
                    Context context3 = baseFragment.getContext();
                    if (context3 != null) {
                        // The prompt's close button dismisses it, and its action button is wired
                        // to the fragment through MultiClickListener.
                        Dialog promptDialog = AdsConfig.createDialog(context3, constraintLayout);
                        DialogDismissClickListener dialogDismissClickListener = new DialogDismissClickListener(promptDialog, 1);
                        binding.closeButton.setOnClickListener(dialogDismissClickListener);
                        MultiClickListener multiClickListener = new MultiClickListener(1, baseFragment, promptDialog);
                        binding.actionButton.setOnClickListener(multiClickListener);
                        promptDialog.show();
                    }
                } else {
                    Context context4 = baseFragment.getContext();
                    if (context4 != null) {
                        // The whole list is passed; shareMultipleVideos picks out the selected
                        // items itself.
                        VideoUtils.shareMultipleVideos(context4, list);
                    }
                }
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
