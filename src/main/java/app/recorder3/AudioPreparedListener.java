/*
 * Starts playback of a saved audio as soon as its MediaPlayer is prepared. It then syncs the
 * fragment's playing flag, play button, seek bar and progress display to that player.
 */
package app.recorder3;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import com.pelvalix.recording.databinding.FragmentPlaySavedAudioBinding;

import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment;

import app.task.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer mediaPlayer;
    public final PlaySavedAudioFragment player;

    public AudioPreparedListener(MediaPlayer mediaPlayer, PlaySavedAudioFragment fragment) {
        this.mediaPlayer = mediaPlayer;
        this.player = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The player used is the one captured at construction, not the callback argument. Both
        // checks throw if a captured reference is null.
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        Intrinsics.checkNotNullParameter(mediaPlayer2, "$this_apply");
        PlaySavedAudioFragment fragment = this.player;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        mediaPlayer2.start();
        fragment.playing = true;
        View view = ((FragmentPlaySavedAudioBinding) fragment.getBinding()).playButton;
        if (view != null) {
            // The activated state mirrors isPlaying() read right after start(), so the button
            // shows the playing state.
            view.setActivated(mediaPlayer2.isPlaying());
        }
        ProgressBar progressBar = ((FragmentPlaySavedAudioBinding) fragment.getBinding()).seekBar;
        if (progressBar != null) {
            // The seek bar's maximum is the value from getDuration().
            progressBar.setMax(mediaPlayer2.getDuration());
        }
        fragment.updateProgress();
        // A fragment task of kind 18 runs on the main thread one second after preparation.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(fragment, 18), 1000);
    }
}
