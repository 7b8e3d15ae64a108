/*
 * Handles clicks on the saved-audio player screen. Kind 0 toggles between play and pause, keeping
 * the player, the Lottie animation, the playing flag and the button's activated state in step. Any
 * other kind navigates up.
 */
package app.recorder3;

import android.media.MediaPlayer;
import android.view.View;

import com.pelvalix.recording.databinding.FragmentPlaySavedAudioBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final PlaySavedAudioFragment fragment;
    public final int kind;

    public PlayPauseClickListener(PlaySavedAudioFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlaySavedAudioFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The branch follows the fragment's playing flag, which the prepared listener sets
                // to true after start(). The player itself is never asked whether it is running.
                if (fragment.playing) {
                    MediaPlayer mediaPlayer = fragment.mediaPlayer;
                    // A null player or animation view is skipped, but the flag still flips below,
                    // so the button changes even with nothing playing.
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                    LottieAnimationView lottieAnimationView = ((FragmentPlaySavedAudioBinding) fragment.getBinding()).animationView;
                    if (lottieAnimationView != null) {
                        lottieAnimationView.pauseAnimation();
                    }
                } else {
                    MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.start();
                    }
                    LottieAnimationView lottieAnimationView2 = ((FragmentPlaySavedAudioBinding) fragment.getBinding()).animationView;
                    if (lottieAnimationView2 != null) {
                        lottieAnimationView2.playAnimation();
                    }
                }
                // The flag flips only after the player call. For example, true before a pause
                // becomes false, and the button's activated state then follows the new value.
                fragment.playing = !fragment.playing;
                View view2 = ((FragmentPlaySavedAudioBinding) fragment.getBinding()).playButton;
                if (view2 != null) {
                    view2.setActivated(fragment.playing);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates up through the fragment's navigation controller. This branch does not
                // touch the player or the playing flag.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
        }
    }
}
