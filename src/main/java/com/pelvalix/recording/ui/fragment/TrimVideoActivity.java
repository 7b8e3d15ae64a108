package com.pelvalix.recording.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.gowtham.library.ui.ActVideoTrimmer;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import java.io.File;

/**
 * The More page's video trimmer: the trimmer screen (ActVideoTrimmer) on the picked video
 * ("EXTRA_VIDEO_URI", a String). MoreFragment starts it without waiting for a result, so the
 * trimmed file opens in the recorder's video preview.
 */
public class TrimVideoActivity extends ActVideoTrimmer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("trim_video_uri", getIntent().getStringExtra("EXTRA_VIDEO_URI"));
        super.onCreate(savedInstanceState);
    }

    /** Leaving after a trim (the output file outputPath written) opens it in the preview. */
    @Override
    public void finish() {
        super.finish();
        if (outputPath != null && new File(outputPath).length() > 0) {
            Intent preview = new Intent(this, ScreenRecordingActivity.class);
            preview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            preview.putExtra("click_type", "deeplink");
            preview.putExtra("click_value", "KEY_VIDEO_PREVIEW_PAGE");
            preview.putExtra("uri", outputPath);
            startActivity(preview);
        }
    }
}
