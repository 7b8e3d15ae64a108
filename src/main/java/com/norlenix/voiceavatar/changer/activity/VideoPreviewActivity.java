/*
 * Inflates activity_video_preview by hand and wraps its views in a SaveVideoSheetBinding, so the
 * binding's field names do not match the views they hold; the casts in onCreate show which view is
 * which. Clicks go to PreviewActionListener with this activity and an action id, while the play
 * button is handled here by togglePlayback. The discard dialog's DiscardVideoFile job and
 * activityLauncher's VideoPreviewResultCallback both receive this activity. watermarkPath is
 * prepared once in onCreate for the watermark export.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;
import java.io.FileOutputStream;

import app.binding.SaveVideoSheetBinding;
import app.click2.MultiClickListener;
import app.export.ExportPreferences;
import app.listeners2.ErrorListener;
import app.listeners2.PreviewNavigator;
import app.listeners2.VideoPreviewCompletionListener;
import app.listeners2.VideoPreviewResultCallback;
import kotlinx.coroutines.CoroutineScopeKt;
import tasks.TaskDispatchers;
import tasks.ViewFinder;

/**
 * Preview of a voice-changed video (extra "filePath"): plays it, saves it (PreviewActionListener:
 * 0 back, 1 save, 2 open in the trimmer, other ids the discard dialog) and exports it with a
 * watermark sticker (watermarkPath) or compressed through the save sheet.
 */
public class VideoPreviewActivity extends AppCompatActivity {
    public static final int ZERO = 0;
    public static final int REQ_CODE_INAPP = 1001;

    public SaveVideoSheetBinding binding;
    public boolean saved;
    /**
     * Records whether togglePlayback last paused the video; it is false after autoplay starts.
     */
    public boolean paused;
    /**
     * The position in milliseconds taken on pause and restored on resume; it is 0 until the first
     * pause.
     */
    public int savedPosition;
    public String filePath;
    public String watermarkPath;
    public ExportPreferences exportPreferences;
    /**
     * Registered in a field initializer so it exists before the activity starts, which the result
     * API requires.
     */
    public final ActivityResultLauncher<Intent> activityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoPreviewResultCallback<>(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_video_preview, null, false);
        // The arguments follow the binding constructor's order; reordering these findViewById
        // calls changes which view each field holds.
        binding = new SaveVideoSheetBinding((ConstraintLayout) root,
                (LinearLayout) root.findViewById(R.id.cl2),
                (AppCompatButton) root.findViewById(R.id.preview_discard),
                (AppCompatButton) root.findViewById(R.id.preview_premium),
                (ConstraintLayout) root.findViewById(R.id.preview_compressed),
                (ImageView) root.findViewById(R.id.preview_open),
                (ConstraintLayout) root.findViewById(R.id.preview_watermark),
                (AppCompatImageView) root.findViewById(R.id.preview_play),
                (AppCompatTextView) root.findViewById(R.id.preview_save),
                (MaterialToolbar) root.findViewById(R.id.preview_toolbar),
                (VideoView) root.findViewById(R.id.preview_video));
        setContentView(root);
        filePath = getIntent().getStringExtra("filePath");
        exportPreferences = new ExportPreferences(this);
        // Runs during creation on the main thread; after the first run it reuses the file already
        // in the cache.
        watermarkPath = writeSticker();

        // Here secondIconPremium holds the preview toolbar.
        MaterialToolbar toolbar = (MaterialToolbar) binding.secondIconPremium;
        toolbar.setTitle(R.string.voice_changer);
        toolbar.setNavigationIcon(R.drawable.ic_back_icon);
        toolbar.setNavigationOnClickListener(new PreviewActionListener(this, 0));
        binding.btnSaveOriginal.setOnClickListener(new PreviewActionListener(this, 1));
        ((View) binding.firstText).setOnClickListener(new PreviewActionListener(this, 2));
        binding.btnCancel.setOnClickListener(new PreviewActionListener(this, 3));
        binding.firstIconForward.setOnClickListener(v -> togglePlayback());

        // Here secondText holds the preview VideoView, and firstIconForward holds the play/pause
        // image.
        VideoView videoView = (VideoView) binding.secondText;
        videoView.setOnCompletionListener(new VideoPreviewCompletionListener(this));
        videoView.setOnErrorListener(new ErrorListener(1));
        // Autoplay needs an existing file; without one the view has no source.
        if (filePath != null && new File(filePath).isFile()) {
            videoView.setVideoPath(filePath);
            videoView.start();
            paused = false;
        }
    }

    private void togglePlayback() {
        VideoView videoView = (VideoView) binding.secondText;
        if (videoView.isPlaying()) {
            // Saving the position before pausing lets the later seekTo resume at the same point;
            // for example, a pause at 12,500 ms resumes at 12,500 ms.
            savedPosition = videoView.getCurrentPosition();
            videoView.pause();
            paused = true;
            binding.firstIconForward.setImageResource(R.drawable.ic_preview_page_play_button);
        } else {
            // Resume always seeks to the last saved position, even if the video has since played
            // to its end.
            videoView.seekTo(savedPosition);
            videoView.start();
            paused = false;
            binding.firstIconForward.setImageResource(R.drawable.ic_pause_icon);
        }
    }

    /** The sticker the watermark export lays over the video (the app icon), as a PNG in the cache. */
    private String writeSticker() {
        File sticker = new File(getCacheDir(), "watermark_sticker.png");
        // The PNG is written only when no file exists yet. The path is returned whether or not the
        // write succeeded, so callers cannot assume the file is there.
        if (!sticker.isFile()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
            if (bitmap != null) {
                try (FileOutputStream out = new FileOutputStream(sticker)) {
                    // PNG is lossless and ignores the quality argument, so 100 only fills the
                    // parameter.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return sticker.getAbsolutePath();
    }

    /**
     * Keeps the video in the app's "Video" folder (copying it there if it is elsewhere) and then
     * hands its path to the navigator on the UI thread.
     */
    public void copyToExternalFiles(String path, PreviewNavigator navigator) {
        // Copying runs on a new thread, and the outcome is posted back so the navigator and the
        // toast run on the UI thread.
        new Thread(() -> {
            File videoDir = getExternalFilesDir("Video");
            File source = new File(path);
            String result = path;
            // No copy is made when external storage is unavailable (a null folder) or the file
            // already sits directly in the Video folder; the original path is passed on instead.
            if (videoDir != null && !videoDir.equals(source.getParentFile())) {
                // The name is "Voice_Changer_" followed by the current time in milliseconds, so
                // each copy gets a fresh name.
                File target = new File(videoDir, "Voice_Changer_" + System.currentTimeMillis() + ".mp4");
                // A failed copy gives null, which leads to the error toast instead of navigation.
                result = VideoCompression.copy(path, target.getAbsolutePath()) ? target.getAbsolutePath() : null;
            }
            String saved = result;
            runOnUiThread(() -> {
                if (saved != null) {
                    navigator.navigateToPreview(saved);
                } else {
                    showError();
                }
            });
        }).start();
    }

    public void showDiscardDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.vc_discard_question)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // The delete job runs in a new scope on the background dispatcher, not tied to
                    // this activity, which finishes immediately without waiting for it.
                    ViewFinder.launch(CoroutineScopeKt.CoroutineScope(TaskDispatchers.background), null, null,
                            new DiscardVideoFile(this, null), 3);
                    finish();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /** The premium prompt: upgrade opens billing (MultiClickListener 4), the cross closes it. */
    public void showPremiumPrompt() {
        Dialog dialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.prompt_unlimited_access, null, false);
        dialog.setContentView(view);
        // Same prompt layout as PreviewActivity's, with MultiClickListener action 4 instead of 2.
        view.findViewById(R.id.btn_upgrade_to_premium).setOnClickListener(new MultiClickListener(4, this, dialog));
        view.findViewById(R.id.ic_cross).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showError() {
        Toast.makeText(this, R.string.vc_failed, Toast.LENGTH_SHORT).show();
    }
}
