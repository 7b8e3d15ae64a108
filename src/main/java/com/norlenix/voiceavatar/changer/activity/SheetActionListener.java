/*
 * Carries out the choices in the save-options sheet. Action 0 runs a watermark FFmpeg job on a new
 * thread, action 1 saves a compressed copy, and any other value saves at the quality stored in
 * exportPreferences. Before starting work, each save path shows btnSavedCompressed and hides
 * firstIconPremium and btnCancel on the activity's own binding. Actions 1 and 2 branch on
 * Slave.hasPurchased, so purchasers and free users run separate coroutine tasks. A free user is
 * sent to showPremiumPrompt instead of saving when Slave.ETC_3 equals "1". Coroutine work goes
 * through ViewFinder.launch on the background dispatcher.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import actions.DeferredAction;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import engine.app.server.v2.Slave;

import kotlinx.coroutines.CoroutineScopeKt;

import java.io.File;

import text.HashUtils;

import tasks.TaskDispatchers;
import tasks.ViewFinder;

import app.listeners2.PreviewNavigator;
import app.listeners2.PreviewViewUpdater;

import app.binding.SaveVideoSheetBinding;

import app.export.ExportPreferences;
import app.export.FfmpegTask;

public final class SheetActionListener implements View.OnClickListener {
    /**
     * 0 comes from the two-argument constructor, and other values come from the three-argument
     * one. Any value other than 0 or 1 takes the quality-save branch.
     */
    public final int actionId;
    public final BottomSheetDialog bottomSheet;
    public final VideoPreviewActivity activity;

    public SheetActionListener(BottomSheetDialog bottomSheetDialog, VideoPreviewActivity videoPreviewActivity) {
        this.actionId = 0;
        this.bottomSheet = bottomSheetDialog;
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;
        switch (id) {
            case 0: {
                View obj;
                View view2;
                // The sheet is dismissed first, then views on activity.binding are toggled. Every
                // access re-checks binding for null, so a missing binding skips the view changes
                // without stopping the save. INVISIBLE keeps each view's layout space, unlike
                // GONE.
                bottomSheetDialog.dismiss();
                SaveVideoSheetBinding saveVideoSheetBinding = videoPreviewActivity.binding;
                View view3 = null;
                if (saveVideoSheetBinding != null) {
                    obj = saveVideoSheetBinding.btnSavedCompressed;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    obj.setVisibility(View.VISIBLE);
                }
                SaveVideoSheetBinding saveVideoSheetBinding2 = videoPreviewActivity.binding;
                if (saveVideoSheetBinding2 != null) {
                    view2 = (AppCompatButton) saveVideoSheetBinding2.firstIconPremium;
                } else {
                    view2 = null;
                }
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                }
                SaveVideoSheetBinding saveVideoSheetBinding3 = videoPreviewActivity.binding;
                if (saveVideoSheetBinding3 != null) {
                    view3 = saveVideoSheetBinding3.btnCancel;
                }
                if (view3 != null) {
                    view3.setVisibility(View.INVISIBLE);
                }
                // Null paths are replaced with "" so that neither File constructor receives null.
                String str = videoPreviewActivity.filePath;
                if (str == null) {
                    str = "";
                }
                File file = new File(str);
                String str2 = videoPreviewActivity.watermarkPath;
                if (str2 == null) {
                    str2 = "";
                }
                File file2 = new File(str2);
                // The prefix and the current epoch milliseconds are combined by HashUtils.concat,
                // so the output name changes from click to click.
                String k = HashUtils.concat("Voice_Changer_", System.currentTimeMillis());
                DeferredAction deferredAction = new DeferredAction(videoPreviewActivity, 1);
                // FfmpegTask gets the output name, the source and watermark files, and a
                // DeferredAction built with id 1. It runs on a plain new Thread, so onClick
                // returns immediately.
                FfmpegTask ffmpegTask = new FfmpegTask(videoPreviewActivity, k, file, file2, deferredAction, 1);
                new Thread(ffmpegTask).start();
                return;
            }
            case 1: {
                // A purchaser's compressed copy goes to the app's external "Video" folder through
                // VideoPreviewCompressedSave. A free user's copy goes to "ScreenRecording" through
                // the ForFreeUser task, unless the premium prompt is shown instead.
                if (Slave.hasPurchased(videoPreviewActivity)) {
                    SaveVideoSheetBinding binding = videoPreviewActivity.binding;
                    View compressedView = binding != null ? binding.btnSavedCompressed : null;
                    if (compressedView != null) {
                        compressedView.setVisibility(View.VISIBLE);
                    }
                    SaveVideoSheetBinding binding2 = videoPreviewActivity.binding;
                    View premiumView = binding2 != null ? (AppCompatButton) binding2.firstIconPremium : null;
                    if (premiumView != null) {
                        premiumView.setVisibility(View.INVISIBLE);
                    }
                    SaveVideoSheetBinding binding3 = videoPreviewActivity.binding;
                    View cancelView = binding3 != null ? binding3.btnCancel : null;
                    if (cancelView != null) {
                        cancelView.setVisibility(View.INVISIBLE);
                    }
                    File externalFilesDir = videoPreviewActivity.getExternalFilesDir("Video");
                    String fileName = HashUtils.concat("compressed_video_", System.currentTimeMillis(), ".mp4");
                    String absolutePath = new File(externalFilesDir, fileName).getAbsolutePath();
                    ViewFinder.launch(CoroutineScopeKt.CoroutineScope(TaskDispatchers.background), null, null,
                            new VideoPreviewCompressedSave(videoPreviewActivity, absolutePath, null), 3);
                } else {
                    // The premium gate dismisses the sheet and returns before any view changes or
                    // saving. With any other ETC_3 value, the free user saves normally.
                    if (Slave.ETC_3.equals("1")) {
                        String ETC_3 = Slave.ETC_3;
                        if (!ETC_3.isEmpty()) {
                            videoPreviewActivity.showPremiumPrompt();
                            bottomSheetDialog.dismiss();
                            return;
                        }
                    }
                    SaveVideoSheetBinding binding = videoPreviewActivity.binding;
                    View compressedView = binding != null ? binding.btnSavedCompressed : null;
                    if (compressedView != null) {
                        compressedView.setVisibility(View.VISIBLE);
                    }
                    SaveVideoSheetBinding binding2 = videoPreviewActivity.binding;
                    View premiumView = binding2 != null ? (AppCompatButton) binding2.firstIconPremium : null;
                    if (premiumView != null) {
                        premiumView.setVisibility(View.INVISIBLE);
                    }
                    SaveVideoSheetBinding binding3 = videoPreviewActivity.binding;
                    View cancelView = binding3 != null ? binding3.btnCancel : null;
                    if (cancelView != null) {
                        cancelView.setVisibility(View.INVISIBLE);
                    }
                    File externalFilesDir = videoPreviewActivity.getExternalFilesDir("ScreenRecording");
                    String fileName = HashUtils.concat("compressed_video_", System.currentTimeMillis(), ".mp4");
                    String absolutePath = new File(externalFilesDir, fileName).getAbsolutePath();
                    ViewFinder.launch(CoroutineScopeKt.CoroutineScope(TaskDispatchers.background), null, null,
                            new VideoPreviewCompressedSaveForFreeUser(videoPreviewActivity, absolutePath, null), 3);
                }
                // Both the purchaser and the free-user save paths of action 1 end here.
                bottomSheetDialog.dismiss();
                return;
            }
            default: {
                // If getExternalFilesDir returns null, File(parent, child) uses the bare file name
                // as the path.
                File externalFilesDir = videoPreviewActivity.getExternalFilesDir("ScreenRecording");
                // Selected quality: 1 = medium, 2 = low, anything else = high
                ExportPreferences preferences = videoPreviewActivity.exportPreferences;
                // Quality 1 maps to "medium" with compressionLevel 15, and quality 2 maps to "low"
                // with 30. Null preferences, a null quality or any other value map to "high" with
                // 0. For example, quality 2 gives a path ending in V_C_low_<millis>.mp4 and level
                // 30.
                Integer quality = preferences != null ? preferences.getExportQuality() : null;
                String qualityName;
                if (quality != null && quality.intValue() == 1) {
                    qualityName = "medium";
                } else if (quality != null && quality.intValue() == 2) {
                    qualityName = "low";
                } else {
                    qualityName = "high";
                }
                String fileName = "V_C_" + qualityName + "_" + System.currentTimeMillis() + ".mp4";
                String absolutePath = new File(externalFilesDir, fileName).getAbsolutePath();
                ExportPreferences preferences2 = videoPreviewActivity.exportPreferences;
                Integer quality2 = preferences2 != null ? preferences2.getExportQuality() : null;
                int compressionLevel;
                if (quality2 != null && quality2.intValue() == 1) {
                    compressionLevel = 15;
                } else if (quality2 != null && quality2.intValue() == 2) {
                    compressionLevel = 30;
                } else {
                    compressionLevel = 0;
                }
                if (Slave.hasPurchased(videoPreviewActivity)) {
                    SaveVideoSheetBinding binding = videoPreviewActivity.binding;
                    View compressedView = binding != null ? binding.btnSavedCompressed : null;
                    if (compressedView != null) {
                        compressedView.setVisibility(View.VISIBLE);
                    }
                    SaveVideoSheetBinding binding2 = videoPreviewActivity.binding;
                    View premiumView = binding2 != null ? (AppCompatButton) binding2.firstIconPremium : null;
                    if (premiumView != null) {
                        premiumView.setVisibility(View.INVISIBLE);
                    }
                    SaveVideoSheetBinding binding3 = videoPreviewActivity.binding;
                    View cancelView = binding3 != null ? binding3.btnCancel : null;
                    if (cancelView != null) {
                        cancelView.setVisibility(View.INVISIBLE);
                    }
                    ExportPreferences preferences3 = videoPreviewActivity.exportPreferences;
                    // Quality 0 skips re-encoding: the original file is copied with
                    // PreviewNavigator(…, 2), and PreviewViewUpdater(…, 4) is posted to the UI
                    // thread. Null preferences or any nonzero quality go to
                    // VideoPreviewQualitySave with the level computed above, so a missing
                    // preference saves as "high" at level 0.
                    if (preferences3 != null && preferences3.getExportQuality() == 0) {
                        String filePath = videoPreviewActivity.filePath;
                        if (filePath == null) {
                            // Returning here also skips the dismiss at the end, so the sheet stays
                            // open when filePath is null.
                            return;
                        }
                        videoPreviewActivity.copyToExternalFiles(filePath, new PreviewNavigator(videoPreviewActivity, 2));
                        videoPreviewActivity.runOnUiThread(new PreviewViewUpdater(videoPreviewActivity, 4));
                    } else {
                        ViewFinder.launch(CoroutineScopeKt.CoroutineScope(TaskDispatchers.background), null, null,
                                new VideoPreviewQualitySave(videoPreviewActivity, absolutePath, compressionLevel, null), 3);
                    }
                } else {
                    // This is the same premium gate as in action 1: the prompt replaces the save
                    // only when ETC_3 equals "1".
                    if (Slave.ETC_3.equals("1")) {
                        String ETC_3 = Slave.ETC_3;
                        if (!ETC_3.isEmpty()) {
                            videoPreviewActivity.showPremiumPrompt();
                            bottomSheetDialog.dismiss();
                            return;
                        }
                    }
                    SaveVideoSheetBinding binding = videoPreviewActivity.binding;
                    View compressedView = binding != null ? binding.btnSavedCompressed : null;
                    if (compressedView != null) {
                        compressedView.setVisibility(View.VISIBLE);
                    }
                    SaveVideoSheetBinding binding2 = videoPreviewActivity.binding;
                    View premiumView = binding2 != null ? (AppCompatButton) binding2.firstIconPremium : null;
                    if (premiumView != null) {
                        premiumView.setVisibility(View.INVISIBLE);
                    }
                    SaveVideoSheetBinding binding3 = videoPreviewActivity.binding;
                    View cancelView = binding3 != null ? binding3.btnCancel : null;
                    if (cancelView != null) {
                        cancelView.setVisibility(View.INVISIBLE);
                    }
                    ExportPreferences preferences3 = videoPreviewActivity.exportPreferences;
                    if (preferences3 != null && preferences3.getExportQuality() == 0) {
                        String filePath = videoPreviewActivity.filePath;
                        if (filePath == null) {
                            return;
                        }
                        // The free-user copy uses navigator id 3 and updater id 5, where the
                        // purchaser path uses 2 and 4.
                        videoPreviewActivity.copyToExternalFiles(filePath, new PreviewNavigator(videoPreviewActivity, 3));
                        videoPreviewActivity.runOnUiThread(new PreviewViewUpdater(videoPreviewActivity, 5));
                    } else {
                        ViewFinder.launch(CoroutineScopeKt.CoroutineScope(TaskDispatchers.background), null, null,
                                new VideoPreviewQualitySaveForFreeUser(videoPreviewActivity, absolutePath, compressionLevel, null), 3);
                    }
                }
                bottomSheetDialog.dismiss();
                return;
            }
        }
    }

    /**
     * PreviewActionListener uses this constructor for the compressed (1) and without-watermark (2)
     * buttons.
     */
    public SheetActionListener(VideoPreviewActivity videoPreviewActivity, BottomSheetDialog bottomSheetDialog, int actionId) {
        this.actionId = actionId;
        this.activity = videoPreviewActivity;
        this.bottomSheet = bottomSheetDialog;
    }
}
