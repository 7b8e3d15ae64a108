/*
 * Turns a recorded voice into an effect preview and plays it on the change-effect screen. initData
 * reads the voice path and the effect list and builds one EffectModel per effect. Unless it is in
 * choose-type mode, it then applies the effect at effectPosition. applyEffect records the choice
 * and renders a WAV preview on a background thread through renderPreview. A counter lets only the
 * newest render reach preparePlayer on the UI thread, which swaps in a new MediaPlayer.
 * PlaybackProgress then moves the seek bar every half second during playback, and onPause and
 * onDestroy pause and release the player.
 */
package com.norlenix.voiceavatar.changer.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.norlenix.voiceavatar.changer.fragments.FragScaryEffects;
import com.norlenix.voiceavatar.changer.getApiData.allModel.EffectModel;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.reactlibrary.object.ModelEffects;
import com.un4seen.bass.BASS;
import com.un4seen.bass.BASSenc;

import org.json.JSONArray;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

import app.audio.list.EffectAdapter;
import app.binding.VideoPlayerBinding;
import app.export.ExportPreferences;
import app.listeners2.BackPressListener;
import app.listeners2.EffectActionListener;
import app.listeners2.PreparedListener;
import app.task.TaskRunnable;
import base.BaseBindingActivity;
import effects.EffectSelection;
import player.AudioEffectPlayer;

/**
 * The effect screen: lists the effects of assets/effects.json for the voice in key_path_voice
 * (and the video in videoPath, if any) on a FragScaryEffects page (EffectAdapter; a tap goes to
 * SelectAction 1, which applies it), plays a preview of the chosen effect, and saves through
 * EffectActionListener (kind 1: the save-limit gate, then SaveActivity). Without a voice file it
 * is in choose-type mode and the save control opens the file-type screen.
 */
public class ChangeEffectActivity extends BaseBindingActivity {
    /**
     * Each applyEffect sets both statics to the same model; because they are static, they keep it
     * after this screen closes.
     */
    public static EffectModel selectedEffect;
    public static EffectModel currentEffect;
    /** The preview file of the chosen effect. */
    public static String outputPath = "";

    public final ChangeEffectActivity context = this;
    public EffectAdapter effectAdapter;
    public EffectSelection effectSelection;
    public String videoPath;
    public boolean isPaused = true;
    public boolean chooseTypeMode;
    public ExportPreferences exportPreferences;
    /**
     * Holds one entry per effect of effectSelection, in the same order, so an index here is also
     * an index into effectSelection.effects.
     */
    public final ArrayList<EffectModel> effectModels = new ArrayList<>();
    /**
     * Null until a preview is prepared and again after releasePlayer; every use outside
     * preparePlayer checks for null first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Counts preview renders and names their files (preview_1.wav, preview_2.wav, and so on); a
     * render's result is used only if no newer render has started since.
     */
    private int renderCount;

    /** Moves the seek bar and time label with the preview while it plays (TaskRunnable 20). */
    public final class PlaybackProgress {
        public void update() {
            // With no player or a closing screen this returns at once, so a tick still pending
            // after release does nothing.
            if (mediaPlayer == null || isFinishing()) {
                return;
            }
            VideoPlayerBinding binding = (VideoPlayerBinding) getBinding();
            // The max is reset from the duration on each tick; both values are in milliseconds, so
            // progress is the play position in ms.
            binding.seekBar.setMax(mediaPlayer.getDuration());
            binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
            binding.timeLabel.setText(formatTime(mediaPlayer.getCurrentPosition()));
            // Reschedules itself only while playing, so the half-second loop ends by itself after
            // a pause or at the end of the preview; playAudio starts it again.
            if (mediaPlayer.isPlaying()) {
                binding.seekBar.postDelayed(new TaskRunnable(ChangeEffectActivity.this, 20), 500L);
            }
        }
    }

    public final PlaybackProgress owner = new PlaybackProgress();

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_effect;
    }

    @Override
    public void initData() {
        String voicePath = getIntent().getStringExtra("key_path_voice");
        // "null" for a voice without video: SaveActivity and ApplyEffectsTask compare with that text.
        videoPath = String.valueOf(getIntent().getStringExtra("videoPath"));
        // A missing path, or one that is not a regular file, puts the screen in choose-type mode.
        chooseTypeMode = voicePath == null || !new File(voicePath).isFile();
        exportPreferences = new ExportPreferences(this);
        effectSelection = new EffectSelection(this);
        effectSelection.inputPath = voicePath;
        // Previews go to a cache subfolder; the result of mkdirs is ignored because the folder may
        // already exist.
        File previewDir = new File(getCacheDir(), "effect_preview");
        previewDir.mkdirs();
        effectSelection.outputDir = previewDir;
        // load() is called only after inputPath and outputDir have been set.
        effectSelection.load();
        try (InputStream is = getAssets().open("effects.json")) {
            // available() is taken as the asset's full size and one read() as its whole content; a
            // read of -1 is clamped to 0, which gives an empty string and so a JSON error.
            byte[] buffer = new byte[is.available()];
            int read = is.read(buffer);
            JSONArray array = new JSONArray(new String(buffer, 0, Math.max(read, 0), StandardCharsets.UTF_8));
            // Each object is passed on as JSON text. If parsing fails partway, the effects added
            // before the failure stay and the exception is only printed.
            for (int i = 0; i < array.length(); i++) {
                effectSelection.addEffect(array.getJSONObject(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (ModelEffects effect : effectSelection.effects) {
            // getIdentifier returns 0 when no drawable has that name, so an effect without its own
            // ic_img_ image falls back to R.drawable.ic for both icon slots.
            int icon = getResources().getIdentifier("ic_img_" + effect.getName(), "drawable", getPackageName());
            if (icon == 0) {
                icon = R.drawable.ic;
            }
            // For example, the name deep_voice becomes "deep voice" and then "Deep voice";
            // upper-casing uses Locale.US, so the result does not depend on the device language.
            String label = effect.getName().replace('_', ' ');
            label = label.substring(0, 1).toUpperCase(Locale.US) + label.substring(1);
            // The effect's id becomes the model id. applyEffect uses one number both as a list
            // index and to compare with these ids, so the two agree only when each effect's id
            // equals its position.
            effectModels.add(new EffectModel(effect.getId(), label, effect.getName(), icon, icon));
        }

        VideoPlayerBinding binding = (VideoPlayerBinding) getBinding();
        ((MaterialToolbar) binding.headerBinding.toolbar).setTitle(R.string.vc_change_effect);
        ((TextView) binding.headerBinding.sideButton).setText(R.string.vc_save);
        // The video view is shown only when videoPath names an existing regular file; otherwise it
        // keeps its layout visibility.
        if (videoPath != null && new File(videoPath).isFile()) {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.videoView.setVideoPath(videoPath);
        }
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // There is a single page, and a fresh FragScaryEffects is built whenever the pager
                // asks for it.
                return new FragScaryEffects();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        int position = getIntent().getIntExtra("effectPosition", 0);
        // An out-of-range extra falls back to the first effect: effectPosition 7 with five effects
        // gives 0.
        if (position < 0 || position >= effectModels.size()) {
            position = 0;
        }
        // The starting effect is rendered without autoplay, and only when a voice file exists and
        // effects were loaded.
        if (!effectModels.isEmpty() && !chooseTypeMode) {
            applyEffect(position, false);
        }
    }

    @Override
    public void setupClickListeners() {
        VideoPlayerBinding binding = (VideoPlayerBinding) getBinding();
        ((MaterialToolbar) binding.headerBinding.toolbar).setNavigationOnClickListener(new BackPressListener(this, 0));
        // Each control gets an EffectActionListener with its own kind: 0 for the pause icon, 1 for
        // the save button, 2 for the play icon.
        EffectActionListener toggle = new EffectActionListener(this, 0);
        binding.pauseIcon.setOnClickListener(v -> toggle.invoke(v));
        EffectActionListener save = new EffectActionListener(this, 1);
        binding.headerBinding.sideButton.setOnClickListener(v -> save.invoke(v));
        EffectActionListener toggle2 = new EffectActionListener(this, 2);
        binding.playIcon.setOnClickListener(v -> toggle2.invoke(v));
    }

    /**
     * Marks effect id as chosen and renders its preview from the voice file in the background;
     * with play, the preview starts as soon as it is ready.
     */
    public void applyEffect(int id, boolean play) {
        // An id outside the list is ignored, and the selection does not change.
        if (id < 0 || id >= effectModels.size()) {
            return;
        }
        // Only the model whose id equals id becomes active; the active flag of every other model
        // is cleared.
        for (EffectModel model : effectModels) {
            model.setActive(model.getId() == id);
        }
        selectedEffect = effectModels.get(id);
        currentEffect = selectedEffect;
        effectSelection.selectedPosition = id;
        // Without loaded audio the choice is recorded but nothing is rendered, so outputPath and
        // the player keep their previous state.
        if (effectSelection.loadedAudio == null) {
            return;
        }
        ModelEffects effect = effectSelection.effects.get(id);
        // ++renderCount gives each render its own file name and ticket.
        File out = new File(effectSelection.outputDir, "preview_" + (++renderCount) + ".wav");
        int ticket = renderCount;
        new Thread(() -> {
            boolean ok = renderPreview(effect, out);
            runOnUiThread(() -> {
                // For example, picking effect 2 and then effect 5 starts tickets 1 and 2; if
                // ticket 1 finishes last, renderCount is already 2, so its file is not used. A
                // result is also dropped if the render failed or the screen is finishing.
                if (ok && ticket == renderCount && !isFinishing()) {
                    outputPath = out.getAbsolutePath();
                    preparePlayer(play);
                }
            });
        }).start();
    }

    /** Same BASS chain as the save (ApplyEffectsTask), into a WAV preview file. */
    boolean renderPreview(ModelEffects effect, File out) {
        // This runs on applyEffect's worker thread and builds its own player from inputPath, so it
        // holds no handle of the preview MediaPlayer.
        AudioEffectPlayer player = new AudioEffectPlayer(effectSelection.inputPath);
        // A decode-only stream produces data only when pulled with BASS_ChannelGetData, as the
        // loop below does; a handle of 0 means the file could not be opened.
        player.streamHandle = BASS.BASS_StreamCreateFile(player.sourcePath, 0L, 0L, BASS.BASS_STREAM_DECODE);
        if (player.streamHandle == 0) {
            return false;
        }
        // prepareReverse may replace streamHandle, so both handles are kept in order to free each
        // of them if the tempo stream cannot be made.
        int decodeHandle = player.streamHandle;
        player.prepareReverse();
        int sourceHandle = player.streamHandle;
        // The tempo stream wraps the source and is decode-only too, so pitch and rate can be set
        // on it and its data is still pulled by hand.
        player.streamHandle = com.un4seen.bass.BASS_FX.BASS_FX_TempoCreate(player.streamHandle, BASS.BASS_STREAM_DECODE);
        if (player.streamHandle == 0) {
            BASS.BASS_StreamFree(sourceHandle);
            if (decodeHandle != sourceHandle) BASS.BASS_StreamFree(decodeHandle);
            return false;
        }
        player.setReverse(effect.isReverseBool());
        BASS.BASS_ChannelSetAttribute(player.streamHandle, com.un4seen.bass.BASS_FX.BASS_ATTRIB_TEMPO_PITCH, effect.getIntPitch());
        BASS.BASS_ChannelSetAttribute(player.streamHandle, com.un4seen.bass.BASS_FX.BASS_ATTRIB_TEMPO, effect.getFloatRate());
        player.setCompressor(effect.getFloatCompressor());
        player.setEcho1(effect.getFloatyEcho1());
        player.setEq2(effect.getFloatEq2());
        player.setEq3(effect.getFloatEq3());
        player.setPhaser(effect.getFloatPhaser());
        player.setAutoWah(effect.getFloatAutoWah());
        player.setReverb(effect.getFloatReverb());
        player.setEcho4(effect.getFloatEcho4());
        player.setEcho(effect.getFloatEcho());
        player.setFilter(effect.getFloatFilter());
        player.setFlange(effect.getFloatFlange());
        player.setChorus(effect.getFloatChorus());
        player.setAmplify(effect.getFloatAmplify());
        player.setDistort(effect.getFloatDistort());
        player.setRotate(effect.getFloatRotate());
        boolean ok = false;
        // BASS_Encode_Start returns 0 on failure; nothing is then written and ok stays false.
        if (BASSenc.BASS_Encode_Start(player.streamHandle, out.getAbsolutePath(), BASSenc.BASS_ENCODE_PCM, null, 0) != 0) {
            // Data is pulled in 20000-byte chunks, and each pull runs through the effects into the
            // PCM encoder.
            ByteBuffer buffer = ByteBuffer.allocateDirect(20000);
            int read;
            do {
                read = BASS.BASS_ChannelGetData(player.streamHandle, buffer, buffer.capacity());
                // ok records whether any chunk had data; the loop ends when a read returns -1 (end
                // or error) or 0.
                ok |= read > 0;
            } while (read != -1 && read != 0);
        }
        // Released whether or not the encode started; the early returns above free their handles
        // themselves.
        player.release();
        // A render counts only if some audio was read and the WAV file exists.
        return ok && out.isFile();
    }

    private void preparePlayer(boolean play) {
        // The old player is released first, so only one MediaPlayer is held at a time.
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(outputPath);
            mediaPlayer.setOnPreparedListener(new PreparedListener(this));
            // prepare() is synchronous, so the duration read on the next line is already known.
            mediaPlayer.prepare();
            ((VideoPlayerBinding) getBinding()).titleText.setText(formatTime(mediaPlayer.getDuration()));
            if (play) {
                isPaused = false;
                playAudio();
            }
        } catch (Exception e) {
            // On any error the half-built player is released, which leaves mediaPlayer null.
            e.printStackTrace();
            releasePlayer();
        }
    }

    public void playAudio() {
        // Does nothing without a player or while it is already playing, so the progress loop is
        // not started twice.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            owner.update();
        }
    }

    public void pauseAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Called once the save-limit check of the save control has answered. */
    public void afterLimitCheck() {
        pauseAudio();
    }

    public String formatSize(long bytes) {
        // Uses binary units with one decimal: 1023 gives "1023 B", 1536 gives "1.5 KB" and 1572864
        // gives "1.5 MB".
        if (bytes < 1024) {
            return bytes + " B";
        }
        if (bytes < 1024L * 1024L) {
            return String.format(Locale.US, "%.1f KB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    static String formatTime(int ms) {
        // Negative times show as 00:00, and minutes are not wrapped into hours: 125400 ms gives
        // "02:05" and 3600000 ms gives "60:00".
        int s = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing keeps the player and its position, so playAudio resumes from there.
        pauseAudio();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any pending progress tick after this finds mediaPlayer null and stops.
        releasePlayer();
    }
}
