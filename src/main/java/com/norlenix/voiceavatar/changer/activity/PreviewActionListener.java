/*
 * Handles taps on the video preview screen, with one listener per action chosen by actionId.
 * Action 0 leaves the screen, first deleting an unsaved video on a background coroutine. Action 1
 * pauses playback, marks the video saved, and then either shows a bottom sheet of save options
 * wired to SheetActionListener or copies the file at filePath through copyToExternalFiles. Action
 * 2 opens the recorded file through an intent built by PopupMenu, and any other value shows the
 * discard dialog. Every branch reads or writes the activity's shared fields saved, paused,
 * savedPosition, binding and filePath.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.server.v2.Slave;

import app.binding.SaveVideoSheetBinding;
import app.listeners2.BottomSheetDismissListener;
import app.listeners2.PreviewNavigator;
import app.imaging.PopupMenu;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScopeKt;
import tasks.TaskDispatchers;
import tasks.ViewFinder;

import java.io.File;

public final class PreviewActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own branches, and any other value falls
     * to the default, which shows the discard dialog.
     */
    public final int actionId;
    public final VideoPreviewActivity activity;

    public PreviewActionListener(VideoPreviewActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = actionId;
        VideoPreviewActivity activity = this.activity;
        switch (id) {
            case 0: {
                // Only action 1 sets saved to true, so only a video that never entered the save
                // path is deleted. finish() runs at once and does not wait for the background
                // DiscardVideoFile task.
                if (!activity.saved) {
                    ViewFinder.launch(CoroutineScopeKt.CoroutineScope(TaskDispatchers.background), null, null, new DiscardVideoFile(activity, null), 3);
                }
                activity.finish();
                return;
            }
            case 1: {

                // Pause video
                SaveVideoSheetBinding binding = activity.binding;
                if (binding != null) {
                    VideoView videoView = (VideoView) binding.secondText;
                    if (videoView != null) {
                        // The playback position is stored in savedPosition before pausing, and
                        // paused records that playback is stopped.
                        activity.savedPosition = videoView.getCurrentPosition();
                        videoView.pause();
                        activity.paused = true;
                    }
                }

                // Change play icon
                SaveVideoSheetBinding binding2 = activity.binding;
                if (binding2 != null) {
                    AppCompatImageView playIcon = binding2.firstIconForward;
                    if (playIcon != null) {
                        // The button now shows the play drawable because the video has just been
                        // paused.
                        Drawable pauseDrawable = ContextCompat.getDrawable(activity, R.drawable.ic_preview_page_play_button);
                        playIcon.setImageDrawable(pauseDrawable);
                    }
                }

                // saved is set before any save choice is made, so a later action 0 skips deletion
                // even if the user cancels the sheet.
                activity.saved = true;

                Slave.hasPurchased(activity);
                String ETC_3 = Slave.ETC_3;
                ETC_3.equals("1");
                // The options sheet appears only when hasPurchased returns false and ETC_3 equals
                // "1". In every other case control falls through to the direct copy below.
                if (!Slave.hasPurchased(activity) && Slave.ETC_3.equals("1")) {
                    String ETC_32 = Slave.ETC_3;
                    if (!ETC_32.isEmpty()) {
                        // A fresh binding is inflated for the sheet. The SheetActionListener
                        // branches change views on activity.binding, not on this one.
                        SaveVideoSheetBinding binding3 = SaveVideoSheetBinding.inflate(activity.getLayoutInflater());
                        ConstraintLayout root = binding3.root;
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                        bottomSheetDialog.setContentView(root);
                        bottomSheetDialog.setCancelable(true);
                        Window window = bottomSheetDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.transparent)));
                        }
                        Window window2 = bottomSheetDialog.getWindow();
                        if (window2 != null) {
                            window2.setLayout(-1, -1);
                        }
                        // The later setLayout overrides the earlier one, so the window ends up
                        // full width (-1, MATCH_PARENT) with wrap-content height (-2,
                        // WRAP_CONTENT).
                        Window window3 = bottomSheetDialog.getWindow();
                        if (window3 != null) {
                            window3.setLayout(-1, -2);
                        }
                        Window window4 = bottomSheetDialog.getWindow();
                        if (window4 != null) {
                            // Pins the sheet to the bottom edge.
                            window4.setGravity(Gravity.BOTTOM);
                        }
                        binding3.btnSaveOriginal.setText(activity.getString(R.string.save_video_in_original_size));
                        ((AppCompatTextView) binding3.secondText).setText(activity.getString(R.string.save_compressed_video));
                        ((AppCompatTextView) binding3.firstText).setText(activity.getString(R.string.save_without_watermark));
                        View btnSavedCompressed = binding3.btnSavedCompressed;
                        // The compressed-save row is hidden in this sheet, although it still
                        // receives a listener below.
                        btnSavedCompressed.setVisibility(View.GONE);
                        // Both premium icons show only for a non-purchaser when ETC_3 is "1" and
                        // non-empty. Every other case hides both icons.
                        if (Slave.hasPurchased(activity)) {
                            ((AppCompatImageView) binding3.firstIconPremium).setVisibility(View.GONE);
                            ((AppCompatImageView) binding3.secondIconPremium).setVisibility(View.GONE);
                        } else {
                            String ETC_33 = Slave.ETC_3;
                            if (ETC_33.equals("1")) {
                                String ETC_34 = Slave.ETC_3;
                                if (!ETC_34.isEmpty()) {
                                    ((AppCompatImageView) binding3.firstIconPremium).setVisibility(View.VISIBLE);
                                    ((AppCompatImageView) binding3.secondIconPremium).setVisibility(View.VISIBLE);
                                } else {
                                    ((AppCompatImageView) binding3.firstIconPremium).setVisibility(View.GONE);
                                    ((AppCompatImageView) binding3.secondIconPremium).setVisibility(View.GONE);
                                }
                            } else {
                                ((AppCompatImageView) binding3.firstIconPremium).setVisibility(View.GONE);
                                ((AppCompatImageView) binding3.secondIconPremium).setVisibility(View.GONE);
                            }
                        }

                        int dismissViewId = 1;
                        BottomSheetDismissListener dismissListener = new BottomSheetDismissListener(bottomSheetDialog, dismissViewId);

                        AppCompatButton buttonCancel = binding3.btnCancel;
                        buttonCancel.setOnClickListener(dismissListener);
                        AppCompatTextView buttonSave = binding3.btnSaveOriginal;
                        // Each sheet button maps to a SheetActionListener action: original size
                        // uses the two-argument constructor (action 0), compressed uses 1, and
                        // without watermark uses 2.
                        buttonSave.setOnClickListener(new SheetActionListener(bottomSheetDialog, activity));

                        btnSavedCompressed.setOnClickListener(new SheetActionListener(activity, bottomSheetDialog, 1));

                        SheetActionListener binding3Listener = new SheetActionListener(activity, bottomSheetDialog, 2);
                        View btnSavedWithoutWatermark = binding3.btnSavedWithoutWatermark;
                        btnSavedWithoutWatermark.setOnClickListener(binding3Listener);

                        // Returning here skips the direct copy, so the save happens only when a
                        // sheet button is tapped.
                        bottomSheetDialog.show();
                        return;
                    }
                }

                // Without the sheet, the file is copied with PreviewNavigator(activity, 0) as the
                // callback. A null filePath makes this tap do nothing beyond the pause.
                String filePath = activity.filePath;
                if (filePath != null) {
                    activity.copyToExternalFiles(filePath, new PreviewNavigator(activity, 0));
                    return;
                }
                return;
            }
            case 2: {
                String filePath2 = activity.filePath;
                // filePath must be non-null here, because File's constructor throws
                // NullPointerException on null. If the file does not exist, the tap does nothing.
                if (new File(filePath2).exists()) {
                    String filepath;
                    filepath = activity.filePath;
                    Uri videoUri = Uri.fromFile(new File(filepath));
                    String str = videoUri.toString();
                    Boolean bool = Boolean.FALSE;
                    // The file URI string and Boolean.FALSE configure the PopupMenu. prepare() is
                    // called before buildIntent, and the resulting intent is started through
                    // activityLauncher.
                    PopupMenu popupMenu = new PopupMenu(str, bool);
                    popupMenu.prepare();
                    Intent intent = popupMenu.buildIntent(activity);
                    activity.activityLauncher.launch(intent);
                    return;
                }
                return;
            }
            default: {
                // Reached for any actionId other than 0, 1 or 2.
                activity.showDiscardDialog();
                return;
            }
        }
    }
}
