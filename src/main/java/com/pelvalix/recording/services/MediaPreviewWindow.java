package com.pelvalix.recording.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.pelvalix.recording.databinding.MediaPreviewWindowBinding;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import java.io.File;

import app.click.ClickDispatcher;
import app.overlay2.RecordingHelper;
import app.recorder2.PreviewUpdateRunnable;

/**
 * Shown when a recording ends (extra "videoPath"): the new video with play, edit, share, delete,
 * history and record-again buttons (ClickDispatcher kind 2) and the latest recordings below
 * (PreviewUpdateRunnable kind 0).
 */
public class MediaPreviewWindow extends AppCompatActivity {
    public static final int NO_FLAGS = 0;

    private MediaPreviewWindowBinding binding;
    private String videoPath;

    public MediaPreviewWindowBinding getBinding() {
        return binding;
    }

    /** The shown recording as a file URI string. */
    public String fileUri() {
        return videoPath == null ? "" : Uri.fromFile(new File(videoPath)).toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MediaPreviewWindowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoPath = getIntent().getStringExtra("videoPath");
        if (videoPath != null) {
            Glide.with(this).load(new File(videoPath)).into(binding.ivPreview);
        }
        ClickDispatcher clicks = new ClickDispatcher(this, 2);
        binding.btnClose.setOnClickListener(clicks);
        binding.btnEdit.setOnClickListener(clicks);
        binding.btnHistory.setOnClickListener(clicks);
        binding.btnRecord.setOnClickListener(clicks);
        binding.btnDelete.setOnClickListener(clicks);
        binding.btnShare.setOnClickListener(clicks);
        binding.ivPreview.setOnClickListener(clicks);
        binding.btnPlay.setOnClickListener(clicks);
        binding.sellAllVideos.setOnClickListener(v -> {
            Intent intent = new Intent(this, ScreenRecordingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("click_type", "deeplink");
            intent.putExtra("click_value", "KEY_HISTORY_PAGE");
            startActivity(intent);
            finishAndRemoveTask();
        });
        new Thread(() -> RecordingHelper.loadRecordings(this, list -> {
            new Handler(Looper.getMainLooper()).post(new PreviewUpdateRunnable(0, this, list));
            return kotlin.Unit.INSTANCE;
        })).start();
    }

    /** Opens the recording in the recorder's video preview page. */
    public void playVideo() {
        if (videoPath == null) {
            return;
        }
        Intent intent = new Intent(this, ScreenRecordingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("click_type", "deeplink");
        intent.putExtra("click_value", "KEY_VIDEO_PREVIEW_PAGE");
        intent.putExtra("uri", videoPath);
        startActivity(intent);
        finishAndRemoveTask();
    }
}
