/*
 * Handles clicks in PreviewActivity's save and share bottom sheet, with the constructor used
 * fixing the mode: (sheet, activity, type) gives 0, (activity, sheet, type) gives 1 and (activity,
 * type, sheet) gives 2. Mode 0 shares the existing output through shareByType and posts a
 * PreviewRunnable. Mode 1 starts a compressed save on a background coroutine, and mode 2 either
 * shares directly or starts a quality save, depending on the activity's SaveOption. For users who
 * have not purchased, modes 1 and 2 show the premium dialog instead of saving whenever Slave.ETC_3
 * is "1".
 */
package com.norlenix.voiceavatar.changer.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import engine.app.server.v2.Slave;

import java.io.File;

import kotlinx.coroutines.CoroutineScopeKt;

import app.listeners2.PreviewRunnable;

import options.SaveOption;

public final class SaveSheetClickListener implements View.OnClickListener {

    /**
     * Fixed by the constructor chosen; it selects the branch in onClick.
     */
    public final int mode;

    public final BottomSheetDialog bottomSheet;

    public final PreviewActivity activity;

    /**
     * Share target key read by shareByType, such as "type_whatsapp".
     */
    public final String type;

    /**
     * Sets mode 0, the direct share of the current output.
     */
    public SaveSheetClickListener(final BottomSheetDialog bottomSheet, final PreviewActivity previewActivity, final String type) {
        this.mode = 0;
        this.bottomSheet = bottomSheet;
        this.activity = previewActivity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Each branch dismisses the sheet before returning, except mode 1 and 2 when they show the
        // premium dialog, which dismiss it first.
        switch (this.mode) {
            case 0: {
                bottomSheet.dismiss();
                activity.showLoadingDialog();
                File externalCacheDir = activity.getExternalCacheDir();
                // Uses external cache storage when available and falls back to the internal cache
                // directory otherwise.
                File dir = externalCacheDir == null ? activity.getCacheDir() : externalCacheDir;
                String fileName = "V_C_" + activity.getFileTag() + "_" + System.currentTimeMillis() + ".mp4";
                new File(dir, fileName).getAbsolutePath();
                SaveOption option = activity.saveOption;
                Integer selected;
                if (option != null) {
                    selected = option.getSelectedIndex();
                } else {
                    selected = null;
                }
                if ((selected == null || selected.intValue() != 0) && (selected == null || selected.intValue() != 1)
                        && selected != null) {
                    selected.intValue();
                }
                // Shares activity.outputPath as it is, then posts PreviewRunnable 6 to the UI
                // thread.
                shareByType(activity, type);
                activity.runOnUiThread(new PreviewRunnable(activity, 6));
                return;
            }
            case 1: {
                // Purchased users always get the compressed save; only unpurchased users can be
                // stopped by the premium dialog.
                if (Slave.hasPurchased(activity)) {
                    activity.showLoadingDialog();
                    File externalCacheDir = activity.getExternalCacheDir();
                    File dir = externalCacheDir == null ? activity.getCacheDir() : externalCacheDir;
                    // The millisecond timestamp keeps consecutive compressed outputs from
                    // overwriting each other.
                    String fileName = "compressed_video_" + System.currentTimeMillis() + ".mp4";
                    String absolutePath = new File(dir, fileName).getAbsolutePath();
                    // The save runs on a coroutine in a scope on the background dispatcher, so
                    // this click returns without waiting for it.
                    tasks.ViewFinder.launch(CoroutineScopeKt.CoroutineScope(tasks.TaskDispatchers.background), null, null,
                            new PreviewCompressedSave(activity, absolutePath, type, null), 3);
                } else {
                    // When the flag is "1", nothing is saved: the premium dialog opens and the
                    // sheet closes.
                    if (Slave.ETC_3.equals("1")) {
                        String flag = Slave.ETC_3;
                        if (flag.length() != 0) {
                            activity.showPremiumDialog();
                            bottomSheet.dismiss();
                            return;
                        }
                    }
                    // Any other flag value lets the free user save through the free-user variant
                    // of the task.
                    activity.showLoadingDialog();
                    File externalCacheDir = activity.getExternalCacheDir();
                    File dir = externalCacheDir == null ? activity.getCacheDir() : externalCacheDir;
                    String fileName = "compressed_video_" + System.currentTimeMillis() + ".mp4";
                    String absolutePath = new File(dir, fileName).getAbsolutePath();
                    tasks.ViewFinder.launch(CoroutineScopeKt.CoroutineScope(tasks.TaskDispatchers.background), null, null,
                            new PreviewCompressedSaveForFreeUser(activity, absolutePath, type, null), 3);
                }
                bottomSheet.dismiss();
                return;
            }
            default: {
                // Builds a "V_C_" name from the activity's file tag and the current time for the
                // quality save target.
                File externalCacheDir = activity.getExternalCacheDir();
                File dir = externalCacheDir == null ? activity.getCacheDir() : externalCacheDir;
                String fileName = "V_C_" + activity.getFileTag() + "_" + System.currentTimeMillis() + ".mp4";
                String absolutePath = new File(dir, fileName).getAbsolutePath();
                SaveOption option = activity.saveOption;
                Integer selected;
                if (option != null) {
                    selected = option.getSelectedIndex();
                } else {
                    selected = null;
                }
                // Map the selected option (0, 1, 2) to the value passed to the save task
                int selectedValue;
                // Maps the selected option to the task value: index 0 gives 0, 1 gives 15, 2 gives
                // 30, and a null option or any other index gives 0; for index 2,
                // PreviewQualitySave receives 30.
                if (selected == null || selected.intValue() != 0) {
                    if (selected != null && selected.intValue() == 1) {
                        selectedValue = 15;
                    } else if (selected != null && selected.intValue() == 2) {
                        selectedValue = 30;
                    } else {
                        selectedValue = 0;
                    }
                } else {
                    selectedValue = 0;
                }
                // Both paths work the same way and differ only in the task class and runnable
                // selector used: 4 and PreviewQualitySave for purchased users, 5 and
                // PreviewQualitySaveForFreeUser otherwise.
                if (Slave.hasPurchased(activity)) {
                    activity.showLoadingDialog();
                    SaveOption currentOption = activity.saveOption;
                    // Index 0 skips the save task and shares the existing output directly; a null
                    // SaveOption falls to the task with value 0.
                    if (currentOption != null && currentOption.getSelectedIndex() == 0) {
                        shareByType(activity, type);
                        activity.runOnUiThread(new PreviewRunnable(activity, 4));
                    } else {
                        tasks.ViewFinder.launch(CoroutineScopeKt.CoroutineScope(tasks.TaskDispatchers.background), null, null,
                                new PreviewQualitySave(activity, absolutePath, selectedValue, type, null), 3);
                    }
                } else {
                    // As in mode 1, the flag "1" stops unpurchased users at the premium dialog
                    // before any loading dialog appears.
                    if (Slave.ETC_3.equals("1")) {
                        String flag = Slave.ETC_3;
                        if (flag.length() != 0) {
                            activity.showPremiumDialog();
                            bottomSheet.dismiss();
                            return;
                        }
                    }
                    activity.showLoadingDialog();
                    SaveOption currentOption = activity.saveOption;
                    if (currentOption != null && currentOption.getSelectedIndex() == 0) {
                        shareByType(activity, type);
                        activity.runOnUiThread(new PreviewRunnable(activity, 5));
                    } else {
                        tasks.ViewFinder.launch(CoroutineScopeKt.CoroutineScope(tasks.TaskDispatchers.background), null, null,
                                new PreviewQualitySaveForFreeUser(activity, absolutePath, selectedValue, type, null), 3);
                    }
                }
                // Reached after either path starts, so the sheet closes while a background save
                // may still be running.
                bottomSheet.dismiss();
                return;
            }
        }
    }

    // Shares the current output to the app that matches the chosen share type
    private static void shareByType(PreviewActivity activity, String type) {
        // Maps each type key to a target app package name and shares outputPath there, with a null
        // path replaced by empty text; "type_share_to_all" goes to the general share route, and an
        // unknown key shares nothing while callers still post their runnable.
        switch (type) {
            case "type_youtube": {
                String path = activity.outputPath;
                activity.shareToApp("com.google.android.youtube", path == null ? "" : path);
                break;
            }
            case "type_whatsapp": {
                String path = activity.outputPath;
                activity.shareToApp("com.whatsapp", path == null ? "" : path);
                break;
            }
            case "type_instagram": {
                String path = activity.outputPath;
                activity.shareToApp("com.instagram.android", path == null ? "" : path);
                break;
            }
            case "type_share_to_all": {
                String path = activity.outputPath;
                activity.shareToAll(path == null ? "" : path);
                break;
            }
            case "type_facebook": {
                String path = activity.outputPath;
                activity.shareToApp("com.facebook.katana", path == null ? "" : path);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets mode 1, the compressed save; only the argument order distinguishes it from the other
     * constructors.
     */
    public SaveSheetClickListener(final PreviewActivity previewActivity, final BottomSheetDialog bottomSheet, final String type) {
        this.mode = 1;
        this.activity = previewActivity;
        this.bottomSheet = bottomSheet;
        this.type = type;
    }

    /**
     * Sets mode 2, the save or share at the quality picked in the activity's SaveOption.
     */
    public SaveSheetClickListener(final PreviewActivity previewActivity, final String type, final BottomSheetDialog bottomSheet) {
        this.mode = 2;
        this.activity = previewActivity;
        this.type = type;
        this.bottomSheet = bottomSheet;
    }
}
