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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gowtham.library.ui.seekbar.widgets.CrystalSeekbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.io.File;
import java.io.FileOutputStream;

import app.camera.TrimResultCallback;
import app.session.SessionResult;
import app.tasks.AsyncSessionTask;
import app.trimmer.TrimVideoTask;
import app.trimmer.TrimmerClickListener;
import app.trimmer.TrimmerPlayerListener;
import app.trimmer.TrimmerSeekCallbacks;
import app.trimmer.UnlockDialogClickListener;
import app.trimmer.VisibilityToggleListener;
import engine.app.server.v2.Slave;
import views.ViewFinder;

/**
 * The video trimmer (a local copy of android-video-trimmer's screen, with the short field names
 * its listeners use). It opens the video of the extra "trim_video_uri", lets the user pick a
 * range (seconds z..A), and cuts it with ffmpeg into O, returned as "trimmed_video_path". Users
 * without purchase get a watermark sticker (q()) when ETC_3 is "1".
 */
public class ActVideoTrimmer extends AppCompatActivity {
    public static int U = 0;

    /** The intent's extras. */
    public Bundle H;
    /** The video file (resolved by TrimVideoTask). */
    public Uri s;
    /** The output file. */
    public String O;
    public ExoPlayer e;
    /** Play icons over the video and in the control bar. */
    public ImageView f;
    public ImageView i;
    /** Controls hidden together (player bar, position, range start, range end) and their opener n. */
    public View j;
    public View g;
    public View l;
    public View m;
    public View n;
    /** Labels: range start, range end, range length. */
    public TextView t;
    public TextView u;
    public TextView v;
    public CrystalSeekbar D;
    /** The range in seconds. */
    public long z;
    public long A;
    /** True once playback ended. */
    public boolean F;
    /** True while the range is empty. */
    public boolean E;
    public Boolean K = Boolean.FALSE;
    /** Set when the watermark is waived for this trim. */
    public Boolean T = Boolean.FALSE;
    /** Trim type: 3 is a free min..max range. */
    public int P = 3;
    public MenuItem B;
    /** The progress dialog of a running trim. */
    public ProgressDialog r;
    /** Follows playback on the position bar and stops at the range end. */
    public Runnable N;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long durationSec;
    private SeekBar rangeStart;
    private SeekBar rangeEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_trimmer);
        H = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        File outDir = getExternalFilesDir("Trimmed");
        if (outDir == null) {
            outDir = new File(getCacheDir(), "Trimmed");
        }
        outDir.mkdirs();
        O = new File(outDir, "trimmed_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();

        MaterialToolbar toolbar = findViewById(R.id.trimmer_toolbar);
        toolbar.setTitle(R.string.vc_trim);
        toolbar.setNavigationIcon(R.drawable.ic_back_icon);
        toolbar.setNavigationOnClickListener(new TrimmerClickListener(this, 0));
        toolbar.inflateMenu(R.menu.trimmer_menu);
        B = toolbar.getMenu().findItem(R.id.trimmer_done);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.trimmer_done) {
                showTrimSheet();
                return true;
            }
            return false;
        });

        StyledPlayerView playerView = findViewById(R.id.trimmer_player_view);
        f = findViewById(R.id.trimmer_play);
        i = findViewById(R.id.trimmer_play_small);
        j = findViewById(R.id.trimmer_controls);
        g = findViewById(R.id.trimmer_position);
        l = findViewById(R.id.trimmer_range_start);
        m = findViewById(R.id.trimmer_range_end);
        n = findViewById(R.id.trimmer_show_controls);
        t = findViewById(R.id.trimmer_start);
        u = findViewById(R.id.trimmer_end);
        v = findViewById(R.id.trimmer_duration);
        D = findViewById(R.id.trimmer_position);
        rangeStart = (SeekBar) l;
        rangeEnd = (SeekBar) m;

        e = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(e);
        e.addListener(new TrimmerPlayerListener(this));
        f.setOnClickListener(new TrimmerClickListener(this, 2));
        i.setOnClickListener(new TrimmerClickListener(this, 3));
        playerView.setOnClickListener(new VisibilityToggleListener(this, 0));
        n.setOnClickListener(new VisibilityToggleListener(this, 1));

        TrimmerSeekCallbacks callbacks = new TrimmerSeekCallbacks(this);
        D.setOnSeekbarChangeListener(callbacks);
        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    long start = Math.min(rangeStart.getProgress(), rangeEnd.getProgress());
                    long end = Math.max(rangeStart.getProgress(), rangeEnd.getProgress());
                    callbacks.onRangeChanged(Long.valueOf(start), Long.valueOf(end));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        rangeStart.setOnSeekBarChangeListener(rangeListener);
        rangeEnd.setOnSeekBarChangeListener(rangeListener);

        N = () -> {
            handler.removeCallbacks(N);
            if (e == null) {
                return;
            }
            if (durationSec == 0 && e.getDuration() > 0) {
                setUpRange(e.getDuration() / 1000);
            }
            long position = e.getCurrentPosition() / 1000;
            D.h = (int) position;
            D.a();
            if (A > 0 && position >= A && e.getPlayWhenReady()) {
                e.setPlayWhenReady(false);
                s(z);
            } else if (!F && e.getPlayWhenReady()) {
                handler.postDelayed(N, 500);
            }
        };

        r = new ProgressDialog(this);
        r.setMessage(getString(R.string.vc_trimming));
        r.setCancelable(false);
        r.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.vc_cancel),
                (dialog, which) -> new TrimmerClickListener(this, 1).onClick(null));

        new Thread(new TrimVideoTask(this, 0)).start();
    }

    /** Loads the resolved video (s) into the player and starts it. */
    public void setUpPlayer() {
        if (s == null) {
            return;
        }
        e.setMediaItem(MediaItem.fromUri(s));
        e.prepare();
        e.setPlayWhenReady(true);
    }

    private void setUpRange(long seconds) {
        durationSec = Math.max(seconds, 1);
        D.setMax((int) durationSec);
        rangeStart.setMax((int) durationSec);
        rangeEnd.setMax((int) durationSec);
        rangeStart.setProgress(0);
        rangeEnd.setProgress((int) durationSec);
        z = 0;
        A = durationSec;
        t.setText(ViewFinder.formatTime(z));
        u.setText(ViewFinder.formatTime(A));
        v.setText(ViewFinder.formatTime(A - z));
    }

    /** Plays or pauses; after the end, playing starts again at the range start. */
    public void r() {
        if (e.getPlayWhenReady()) {
            e.setPlayWhenReady(false);
        } else {
            if (F) {
                s(z);
                F = false;
            }
            e.setPlayWhenReady(true);
            N.run();
        }
    }

    /** Seeks to a second. */
    public void s(long seconds) {
        e.seekTo(seconds * 1000L);
        D.h = (int) seconds;
        D.a();
    }

    public void s(Long seconds) {
        s(seconds.longValue());
    }

    /** The watermark sticker (the app icon as a PNG in the cache). */
    public String q() {
        File sticker = new File(getCacheDir(), "watermark_sticker.png");
        if (!sticker.isFile()) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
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
        if (E || A <= z) {
            Toast.makeText(this, R.string.vc_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        Button trim = new Button(this);
        trim.setText(R.string.vc_trim);
        Button cancel = new Button(this);
        cancel.setText(R.string.vc_cancel);
        box.addView(trim);
        box.addView(cancel);
        sheet.setContentView(box);
        trim.setOnClickListener(new UnlockDialogClickListener(this, sheet, 2));
        cancel.setOnClickListener(new UnlockDialogClickListener(this, sheet, 0));
        sheet.show();
    }

    /**
     * Cuts z..A out of s into O. Without purchase (ETC_3 "1") the sticker is laid over the video;
     * otherwise the streams are copied, and a failed copy is retried re-encoded (TrimResultCallback).
     */
    public void t() {
        if (s == null) {
            return;
        }
        e.setPlayWhenReady(false);
        r.show();
        boolean watermark = !Slave.hasPurchased(this) && !T && "1".equals(Slave.ETC_3);
        String[] args = watermark
                ? new String[]{"-ss", ViewFinder.formatTime(z), "-i", String.valueOf(s), "-i", q(),
                "-t", ViewFinder.formatTime(A - z), "-filter_complex",
                "[1:v]scale=100:100[wm];[0:v][wm]overlay=W-w-10:H-h-10", "-async", "1", O}
                : new String[]{"-ss", ViewFinder.formatTime(z), "-i", String.valueOf(s),
                "-t", ViewFinder.formatTime(A - z), "-c", "copy", O};
        SessionResult session = new SessionResult(args, new TrimResultCallback(this, !watermark), null, null,
                FFmpegKitConfig.globalLogRedirectionStrategy);
        session.future = FFmpegKitConfig.asyncExecutorService.submit(new AsyncSessionTask(session));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (e != null) {
            e.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (e != null) {
            e.release();
            e = null;
        }
        if (r != null && r.isShowing()) {
            r.dismiss();
        }
        super.onDestroy();
    }
}
