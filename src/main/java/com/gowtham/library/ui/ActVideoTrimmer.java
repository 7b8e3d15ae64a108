package com.gowtham.library.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gowtham.library.ui.seekbar.widgets.CrystalRangeSeekbar;
import com.gowtham.library.ui.seekbar.widgets.CrystalSeekbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.drawable;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.id;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.layout;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.menu;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.string;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.TrimResultCallback;
import app.session.SessionResult;
import app.task.TaskRunnable;
import app.tasks.AsyncSessionTask;
import app.trimmer.TrimVideoTask;
import app.trimmer.TrimmerClickListener;
import app.trimmer.UnlockDialogClickListener;
import app.trimmer.VisibilityToggleListener;
import engine.app.server.v2.Slave;
import views.ViewFinder;

/**
 * The video trimmer (a local copy of android-video-trimmer's screen, with the field names its
 * listeners use). It opens the video of the extra "trim_video_uri" (TrimVideoTask resolves it,
 * DispatchRunnable 21 sets up the player, thumbnails, range bar and listeners, TaskRunnable 17
 * follows playback), lets the user pick a range (seconds lastMinValue..lastMaxValue), and cuts it
 * with ffmpeg into outputPath, returned as "trimmed_video_path". Users without purchase get a watermark
 * sticker (watermarkStickerPath()) when ETC_3 is "1".
 */
public class ActVideoTrimmer extends AppCompatActivity {
    /** The intent's extras. */
    public Bundle bundle;
    /** The video file (resolved by TrimVideoTask). */
    public Uri uri;
    /** The output file. */
    public String outputPath;
    public ExoPlayer videoPlayer;
    public StyledPlayerView playerView;
    /** Shown until the video is resolved. */
    public View progressBar;
    /** The video's length in seconds. */
    public long totalDuration;
    /** The trim options; trimType is the trim type (no caller sends options: the default). */
    public Options trimVideoOptions = new Options();
    /** The range bar and the eight thumbnails under it. */
    public CrystalRangeSeekbar seekbar;
    public ImageView[] imageViews;
    /** Play icons over the video and in the control bar. */
    public ImageView imagePlayPause;
    public ImageView imagePlayPauseSmall;
    /** Controls hidden together (player bar, position, range bar, range labels) and their opener showControlsView. */
    public View controlsView;
    public View positionView;
    public View rangeView;
    public View labelsView;
    public View showControlsView;
    /** Labels: range start, range end, range length. */
    public TextView txtStartDuration;
    public TextView txtEndDuration;
    public TextView txtRangeDuration;
    public CrystalSeekbar seekbarController;
    /** The range in seconds; currentDuration the played position in seconds. */
    public long lastMinValue;
    public long lastMaxValue;
    public long currentDuration;
    /** Played position and length labels, and the played share (percent). */
    public TextView txtPlayedDuration;
    public TextView txtTotalDuration;
    public ProgressBar playedProgressBar;
    /** True once playback ended. */
    public boolean isVideoEnded;
    /** True while the range is empty. */
    public boolean isRangeEmpty;
    public Boolean rangeChanged = Boolean.FALSE;
    /** Set when the watermark is waived for this trim. */
    public Boolean T = Boolean.FALSE;
    /** Trim type (0 default, 1 fixed, 2 minimum, 3 min..max length) and its fixed and minimum lengths. */
    public int trimType;
    public long fixedGap;
    public long minGap;
    public MenuItem menuDone;
    /** The progress dialog of a running trim. */
    public ProgressDialog progressDialog;
    /** Follows playback every second (TaskRunnable 17) on seekHandler. */
    public Runnable updateSeekbar = new TaskRunnable(this, 17);
    public final Handler seekHandler = new Handler(Looper.getMainLooper());

    /** The trim type of the options. */
    public enum TrimType { DEFAULT, FIXED_DURATION, MIN_DURATION, MIN_MAX_DURATION }

    public static final class Options {
        public TrimType trimType = TrimType.DEFAULT;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout.act_video_trimmer);
        bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        File outDir = getExternalFilesDir("Trimmed");
        if (outDir == null) {
            outDir = new File(getCacheDir(), "Trimmed");
        }
        outDir.mkdirs();
        outputPath = new File(outDir, "trimmed_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();

        MaterialToolbar toolbar = findViewById(id.trimmer_toolbar);
        toolbar.setTitle(string.vc_trim);
        toolbar.setNavigationIcon(drawable.ic_back_icon);
        toolbar.setNavigationOnClickListener(new TrimmerClickListener(this, 0));
        toolbar.inflateMenu(menu.trimmer_menu);
        menuDone = toolbar.getMenu().findItem(id.trimmer_done);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == id.trimmer_done) {
                showTrimSheet();
                return true;
            }
            return false;
        });

        playerView = findViewById(id.trimmer_player_view);
        progressBar = findViewById(id.trimmer_loading);
        imagePlayPause = findViewById(id.trimmer_play);
        imagePlayPauseSmall = findViewById(id.trimmer_play_small);
        controlsView = findViewById(id.trimmer_controls);
        positionView = findViewById(id.trimmer_position);
        rangeView = findViewById(id.trimmer_range);
        labelsView = findViewById(id.trimmer_labels);
        showControlsView = findViewById(id.trimmer_show_controls);
        txtStartDuration = findViewById(id.trimmer_start);
        txtEndDuration = findViewById(id.trimmer_end);
        txtRangeDuration = findViewById(id.trimmer_duration);
        seekbarController = findViewById(id.trimmer_position);
        seekbar = findViewById(id.trimmer_range);
        txtPlayedDuration = findViewById(id.trimmer_played);
        txtTotalDuration = findViewById(id.trimmer_length);
        playedProgressBar = findViewById(id.trimmer_progress);
        ViewGroup thumbs = findViewById(id.trimmer_thumbs);
        imageViews = new ImageView[thumbs.getChildCount()];
        for (int k = 0; k < imageViews.length; k++) {
            imageViews[k] = (ImageView) thumbs.getChildAt(k);
        }

        videoPlayer = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(videoPlayer);
        playerView.setOnClickListener(new VisibilityToggleListener(this, 0));
        showControlsView.setOnClickListener(new VisibilityToggleListener(this, 1));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(string.vc_trimming));
        progressDialog.setCancelable(false);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(string.vc_cancel),
                (dialog, which) -> new TrimmerClickListener(this, 1).onClick(null));

        new Thread(new TrimVideoTask(this, 0)).start();
    }

    /** Plays or pauses; after the end (of the video or the range), playing starts again at the range start. */
    public void onVideoClicked() {
        if (videoPlayer.getPlayWhenReady()) {
            videoPlayer.setPlayWhenReady(false);
        } else {
            if (isVideoEnded || currentDuration > lastMaxValue) {
                seekTo(lastMinValue);
                isVideoEnded = false;
            }
            videoPlayer.setPlayWhenReady(true);
        }
    }

    /** A time in milliseconds as the labels show it. */
    public static String formatMillis(ActVideoTrimmer trimmer, long millis) {
        return ViewFinder.formatTime(millis / 1000L);
    }

    /** Seeks to a second. */
    public void seekTo(long seconds) {
        videoPlayer.seekTo(seconds * 1000L);
        seekbarController.minStartValue = (int) seconds;
        seekbarController.apply();
    }

    public void seekTo(Long seconds) {
        seekTo(seconds.longValue());
    }

    /** The watermark sticker (the app icon as a PNG in the cache). */
    public String watermarkStickerPath() {
        File sticker = new File(getCacheDir(), "watermark_sticker.png");
        if (!sticker.isFile()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawable.app_icon);
            if (bitmap != null) {
                try (FileOutputStream out = new FileOutputStream(sticker)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return sticker.getAbsolutePath();
    }

    /** The trim sheet: trim (through the premium gate of UnlockDialogClickListener) or cancel. */
    private void showTrimSheet() {
        if (isRangeEmpty || lastMaxValue <= lastMinValue) {
            Toast.makeText(this, string.vc_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        Button trim = new Button(this);
        trim.setText(string.vc_trim);
        Button cancel = new Button(this);
        cancel.setText(string.vc_cancel);
        box.addView(trim);
        box.addView(cancel);
        sheet.setContentView(box);
        trim.setOnClickListener(new UnlockDialogClickListener(this, sheet, 2));
        cancel.setOnClickListener(new UnlockDialogClickListener(this, sheet, 0));
        sheet.show();
    }

    /**
     * Cuts lastMinValue..lastMaxValue out of uri into outputPath. Without purchase (ETC_3 "1") the sticker is
     * laid over the video; otherwise the streams are copied, and a failed copy is retried re-encoded
     * (TrimResultCallback).
     */
    public void trimVideo() {
        if (uri == null) {
            return;
        }
        videoPlayer.setPlayWhenReady(false);
        progressDialog.show();
        boolean watermark = !Slave.hasPurchased(this) && !T && "1".equals(Slave.ETC_3);
        String[] args = watermark
                ? new String[]{"-ss", ViewFinder.formatTime(lastMinValue), "-i", String.valueOf(uri), "-i", watermarkStickerPath(),
                "-t", ViewFinder.formatTime(lastMaxValue - lastMinValue), "-filter_complex",
                "[1:v]scale=100:100[wm];[0:v][wm]overlay=W-w-10:H-h-10", "-async", "1", outputPath}
                : new String[]{"-ss", ViewFinder.formatTime(lastMinValue), "-i", String.valueOf(uri),
                "-t", ViewFinder.formatTime(lastMaxValue - lastMinValue), "-c", "copy", outputPath};
        SessionResult session = new SessionResult(args, new TrimResultCallback(this, !watermark), null, null,
                FFmpegKitConfig.globalLogRedirectionStrategy);
        session.future = FFmpegKitConfig.asyncExecutorService.submit(new AsyncSessionTask(session));
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.setPlayWhenReady(false);
    }

    @Override
    protected void onDestroy() {
        seekHandler.removeCallbacksAndMessages(null);
        videoPlayer.release();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
