/*
 * Records microphone audio into a timestamped file in the app's external cache and switches the
 * screen between idle, recording and recorded states. toggleRecording either builds, prepares and
 * starts a MediaRecorder or stops and releases it, and starts or stops a timer by posting
 * timerTask on timerHandler. onCreate hands this activity plus an integer selector to
 * RecordClickListener, PlaybackClickListener and RecordNextClickListener, and those objects work
 * through the public fields. Playback progress runs as a separate loop: updateProgress shows the
 * player position in timerText and reposts progressUpdater on playerHandler while the player
 * plays, and releasePlayer ends that loop.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.adshandler.AdsHandler;

import app.listeners2.PermissionSettingsListener;
import app.listeners2.PlaybackClickListener;
import app.listeners2.RecordClickListener;
import app.listeners2.RecordNextClickListener;
import app.listeners2.RecordTimerRunnable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public class RecordActivity extends AppCompatActivity {
    /**
     * Absolute path of the file being recorded, under the external cache directory; replaced on
     * every recording start.
     */
    public String filePath;
    public String fileName;

    /**
     * Posted on playerHandler by updateProgress during playback; created once in onCreate if still
     * null.
     */
    public RecordTimerRunnable progressUpdater = null;
    public Handler playerHandler = null;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public MediaPlayer mediaPlayer;
    /**
     * Posted on timerHandler while recording, and removed from it when recording stops.
     */
    public final RecordTimerRunnable timerTask = new RecordTimerRunnable(this, 0);
    public LinearLayoutCompat adsHolder;

    public AppCompatTextView resetText;
    public LinearLayoutCompat recordAgainLayout;
    public AppCompatTextView playText;
    public AppCompatTextView timerText;
    public AppCompatTextView tapText;
    public AppCompatTextView recordingText;
    public AppCompatTextView instructionText;
    public AppCompatImageView recordImage;
    public LottieAnimationView animView;
    public AppCompatTextView nextText;

    public AppCompatButton sideButton;
    public MaterialToolbar toolbar;
    /**
     * Set at recording start; the later assignment leaves it holding SystemClock.uptimeMillis(),
     * not wall-clock time.
     */
    public long startTime;
    public Handler timerHandler;
    /**
     * Chooses the branch toggleRecording takes, and tells onDestroy whether a recorder is still
     * running.
     */
    public boolean isRecording = false;
    /**
     * Fallback for the "effectPosition" intent extra when the extra is absent.
     */
    public static final int DEFAULT_VALUE = 0;
    public MediaRecorder recorder;

    public boolean audioReady = false;
    public boolean enabled = true;
    public int tempWidth;
    public int tempHeight;
    public int tempOffset;

    /**
     * A single entry point for both directions: with a recording running it stops and releases the
     * recorder and shows the recorded-state views; otherwise it creates a new recorder for a fresh
     * file and shows the recording-state views.
     */
    public void toggleRecording() {
        if (isRecording) {

            isRecording = false;

            recordAgainLayout.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.VISIBLE);
            nextText.setVisibility(View.VISIBLE);


            tapText.setVisibility(View.GONE);
            recordingText.setVisibility(View.GONE);
            playText.setVisibility(View.GONE);
            resetText.setVisibility(View.GONE);

            animView.setVisibility(View.INVISIBLE);
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example when stop follows start almost at once; catching it lets release still run.
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            // The recorder is released on every stop, so each new recording needs the new
            // MediaRecorder built in the other branch.
            recorder.release();
            recordImage.setImageDrawable(ContextCompat.getDrawable(RecordActivity.this, R.drawable.img_rec));
            instructionText.setText(R.string.record_your_voice_and_apply_effect);
            recordImage.setVisibility(View.GONE);
            instructionText.setVisibility(View.GONE);

            // Stops further timer ticks; timerText stays visible with the last value it showed.
            timerHandler.removeCallbacks(timerTask);
        } else {

            recordAgainLayout.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            nextText.setVisibility(View.GONE);

            tapText.setVisibility(View.GONE);
            recordingText.setVisibility(View.VISIBLE);
            timerText.setVisibility(View.VISIBLE);
            playText.setVisibility(View.VISIBLE);
            resetText.setVisibility(View.VISIBLE);

            animView.setVisibility(View.VISIBLE);
            File musicDir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                            + "/Ai Voice" + "/Recordings");
            if (!musicDir.exists()) {
                musicDir.mkdirs(); // Create the "Recordings" directory if it doesn't exist
            }
            // The 14-digit timestamp, which is precise to the second, gives each recording its own
            // file name unless two start within the same second.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String timeStamp = timeStampFormat.format(Calendar.getInstance().getTime());
            fileName = "Recording_" + timeStamp + ".ogg";

            // requireNonNull throws NullPointerException when the external cache directory is
            // unavailable.
            filePath = Objects.requireNonNull(getExternalCacheDir()).getAbsolutePath() + File.separator + fileName;

            // MediaRecorder requires this order: audio source, then output format, then output
            // file and encoder, then prepare, then start; calling them out of order throws
            // IllegalStateException.
            recorder = new MediaRecorder();
            try {
                recorder.reset();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setOutputFile(filePath);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.prepare();

                recorder.start();

                // isRecording only becomes true after start succeeds; if prepare throws
                // IOException, no timer is posted and the views switched above stay as they are.
                startTime = System.currentTimeMillis();
                isRecording = true;
                TranslateAnimation animate = new TranslateAnimation(0, 1000, 0, 0);
                animate.setDuration(20000);
                animate.setRepeatCount(0);
                animate.setInterpolator(new LinearInterpolator());
                animate.setFillAfter(true);

                // This is the value startTime holds while the timer runs.
                startTime = SystemClock.uptimeMillis();
                // A zero delay runs the first timer tick on the next pass of the main looper
                // rather than inline.
                timerHandler.postDelayed(timerTask, 0);
                recordImage.setImageDrawable(ContextCompat.getDrawable(RecordActivity.this, R.drawable.img_stop_rec));
                instructionText.setText(R.string.stop_recording);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Binds views, sets the idle look (record image, play label, hidden next and record-again
     * controls), then attaches listeners whose integer argument selects the action each listener
     * performs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);

        // Both Handler objects are built with no argument, so they post to the looper of the
        // thread running onCreate, the main thread.
        if (playerHandler == null) {
            playerHandler = new Handler();
        }
        if (progressUpdater == null) {
            progressUpdater = new RecordTimerRunnable(this);
        }
        RelativeLayout placeholder = findViewById(R.id.layout);
        sideButton = findViewById(R.id.side_btn);
        recordImage = findViewById(R.id.img_rec);
        animView = findViewById(R.id.lottieAnim);
        resetText = findViewById(R.id.reset);
        nextText = findViewById(R.id.btn_next);
        playButton = findViewById(R.id.playButton);
        pauseButton = findViewById(R.id.pauseButton);
        recordAgainLayout = findViewById(R.id.btn_record_again);
        playText = findViewById(R.id.pause_rec);
        timerText = findViewById(R.id.tv_record);
        instructionText = findViewById(R.id.text_record_voice);
        tapText = findViewById(R.id.tap_text);
        AppCompatTextView title = findViewById(R.id.title);
        adsHolder = findViewById(R.id.ads_holder);
        recordingText = findViewById(R.id.text_recording);
        toolbar = findViewById(R.id.common_toolbar);

        sideButton.setText(R.string.next);
        toolbar.setTitle(R.string.audio_recording);


        sideButton.setVisibility(View.INVISIBLE);
        nextText.setVisibility(View.GONE);
        recordAgainLayout.setVisibility(View.GONE);
        recordImage.setImageDrawable(ContextCompat.getDrawable(RecordActivity.this, R.drawable.img_rec));
        instructionText.setText(R.string.record_your_voice_and_apply_effect);
        playText.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(RecordActivity.this, R.drawable.btn_play_audio), null, null);
        playText.setText(R.string.play);
        animView.setVisibility(View.GONE);


        Intent in = getIntent();
        // Read here only to pass on to RecordNextClickListener; a missing extra gives 0.
        int selectedAudioPosition = in.getIntExtra("effectPosition", DEFAULT_VALUE);


        timerHandler = new Handler();
        //toolbar settings................................................................................................
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            getSupportActionBar().setTitle(getString(R.string.audio_recording));
        }

        // The same listener class with selectors 0 to 3 serves play, reset, record-again and the
        // record image.
        playText.setOnClickListener(new RecordClickListener(this, 0));

        resetText.setOnClickListener(new RecordClickListener(this, 1));

        recordAgainLayout.setOnClickListener(new RecordClickListener(this, 2));

        recordImage.setOnClickListener((new RecordClickListener(this, 3)));


        nextText.setOnClickListener(new RecordNextClickListener(this, selectedAudioPosition));

        // Inserts the top banner view returned by AdsHandler for the tag "RECORDING_ACTIVITY" into
        // the holder.
        adsHolder.addView(AdsHandler.getInstance().getTopBanner(this, "RECORDING_ACTIVITY"));

        toolbar.setNavigationOnClickListener(new PlaybackClickListener(this, 0));

        playButton.setOnClickListener(new PlaybackClickListener(this, 1));

        pauseButton.setOnClickListener(new PlaybackClickListener(this, 2));

    }


    /**
     * The toolbar home item runs onBackPressed and then still falls through to the superclass
     * handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release resources: a recording still running is stopped, and its timer with it
        if (isRecording) {
            toggleRecording();
        }
        // Also stops any playback and its progress loop.
        releasePlayer();
    }


    /**
     * Only request code 301 is handled: a grant in the first result starts recording at once,
     * anything else opens a dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 301) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toggleRecording();
            } else {
                // If permission is denied, show a message to the user
                AlertDialog.Builder builder = new AlertDialog.Builder(RecordActivity.this);
                builder.setTitle(getString(R.string.permission_denied));
                builder.setMessage(getString(R.string.permission_recording_page));
                builder.setPositiveButton(getString(R.string.yes), new PermissionSettingsListener(this, 0));
                builder.setNegativeButton(getString(R.string.no), new PermissionSettingsListener(this, 1));
                // The dialog cannot be dismissed by touching outside or pressing back, so the user
                // must pick one of the two PermissionSettingsListener actions.
                builder.setCancelable(false);
                builder.show();
            }
        }
    }

    /**
     * Stops playback if running, frees the player and cancels pending progress updates; with
     * mediaPlayer already null it does nothing, so repeated calls are harmless.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Nulling the field is what makes a second call, and updateProgress checks on the
            // player, see no player.
            mediaPlayer = null;
            // Removing the callback ends the updateProgress loop, since only that loop reposts
            // progressUpdater.
            playerHandler.removeCallbacks(progressUpdater);
        }
    }


    /**
     * One step of the playback display loop: each call shows the position and schedules
     * progressUpdater again, and the loop ends on the first call made when the player is null or
     * not playing.
     */
    public void updateProgress(MediaPlayer mp) {
        if (mp != null && mp.isPlaying()) {
            int currentPosition = mp.getCurrentPosition();
            int duration = mp.getDuration();
            int remainingTime = duration - currentPosition;

            // Formats minutes, zero-padded seconds and tenths; for 75430 ms: 75430/60000 = 1,
            // (75430/1000)%60 = 15, (75430%1000)/100 = 4, giving "1:15:4", and 5200 ms gives
            // "0:05:2".
            String currentPositionString = "" + currentPosition / 60000 + ":" + ((currentPosition / 1000) % 60 < 10 ? "0" : "") + (currentPosition / 1000) % 60 + ":" + (currentPosition % 1000) / 100;
            timerText.setText(currentPositionString);

            int milliseconds = 10;
            // The next update comes after 10 ms, or sooner near the end: with 4 ms remaining the
            // delay becomes 4.
            milliseconds = Math.min(milliseconds, remainingTime);
            playerHandler.postDelayed(progressUpdater, (long) milliseconds);
        }
    }
}
