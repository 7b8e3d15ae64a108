package com.pelvalix.recording.ui.fragment;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.utils.VideoUtils;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * The More page's video trimmer. Extras: "EXTRA_VIDEO_URI" (String) and "EXTRA_VIDEO_DURATION"
 * (ms, 0 = read from the file). The user picks start and end; the cut is copied without
 * re-encoding (MediaExtractor → MediaMuxer) to ExternalFiles/ScreenRecording/Trim_<ms>.mp4, which
 * then opens in the recorder's video preview.
 */
public class TrimVideoActivity extends AppCompatActivity {
    private Uri videoUri;
    private long durationMs;
    private SeekBar startBar;
    private SeekBar endBar;
    private TextView rangeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trim_video);
        String uriText = getIntent().getStringExtra("EXTRA_VIDEO_URI");
        if (uriText == null) {
            finish();
            return;
        }
        videoUri = Uri.parse(uriText);
        durationMs = getIntent().getLongExtra("EXTRA_VIDEO_DURATION", 0L);
        if (durationMs <= 0) {
            durationMs = readDuration();
        }
        VideoView videoView = findViewById(R.id.trimVideoView);
        startBar = findViewById(R.id.trimStartBar);
        endBar = findViewById(R.id.trimEndBar);
        rangeText = findViewById(R.id.trimRangeText);
        Button saveButton = findViewById(R.id.trimSaveButton);
        int max = (int) Math.max(1, durationMs / 1000);
        startBar.setMax(max);
        endBar.setMax(max);
        endBar.setProgress(max);
        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                videoView.seekTo(seekBar.getProgress() * 1000);
            }
        };
        startBar.setOnSeekBarChangeListener(onChange);
        endBar.setOnSeekBarChangeListener(onChange);
        showRange();
        videoView.setVideoURI(videoUri);
        videoView.setOnPreparedListener(mp -> videoView.start());
        saveButton.setOnClickListener(v -> trim());
    }

    private long readDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, videoUri);
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? Long.parseLong(value) : 0L;
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                // nothing held
            }
        }
    }

    private void showRange() {
        rangeText.setText(VideoUtils.formatDuration(startBar.getProgress() * 1000L) + " - " + VideoUtils.formatDuration(endBar.getProgress() * 1000L));
    }

    private void trim() {
        long startUs = startBar.getProgress() * 1000000L;
        long endUs = endBar.getProgress() * 1000000L;
        if (endUs <= startUs) {
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = new File(getExternalFilesDir(null), "ScreenRecording");
        dir.mkdirs();
        File out = new File(dir, "Trim_" + System.currentTimeMillis() + ".mp4");
        try {
            copyRange(startUs, endUs, out);
        } catch (IOException | RuntimeException e) {
            out.delete();
            Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent preview = new Intent(this, ScreenRecordingActivity.class);
        preview.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        preview.putExtra("click_type", "deeplink");
        preview.putExtra("click_value", "KEY_VIDEO_PREVIEW_PAGE");
        preview.putExtra("uri", out.getAbsolutePath());
        startActivity(preview);
        finish();
    }

    /** Copies every track's samples from the key frame at or before startUs up to endUs. */
    private void copyRange(long startUs, long endUs, File out) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(this, videoUri, null);
            muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            Map<Integer, Integer> trackMap = new HashMap<>();
            int bufferSize = 1 << 20;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    trackMap.put(i, muxer.addTrack(format));
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            muxer.start();
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long firstUs = -1;
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                long time = extractor.getSampleTime();
                if (time > endUs) {
                    break;
                }
                if (firstUs < 0) {
                    firstUs = time;
                }
                Integer target = trackMap.get(extractor.getSampleTrackIndex());
                if (target != null) {
                    info.presentationTimeUs = time - firstUs;
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(target, buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
        } finally {
            if (muxer != null) {
                muxer.release();
            }
            extractor.release();
        }
    }
}
