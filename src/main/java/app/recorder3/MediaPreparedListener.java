/*
 * Handles a prepared MediaPlayer for one of three screens picked by kind. Kind 0 resets a
 * saved-item preview's seek bar. Kind 1 hands the player to PlayerFragment and schedules its
 * progress updater. Any other kind sets a billing screen's video to loop and reveals it.
 */
package app.recorder3;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.pelvalix.recording.databinding.FragmentSavedItemPreviewBinding;

import binding.VideoPlayerBinding;

import com.pelvalix.recording.ui.fragment.SavedItemPreviewFragment;
import com.tools.prompter.fragments.PlayerFragment;

import engine.app.inapp.BillingListActivityNew;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    public MediaPreparedListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SavedItemPreviewFragment savedItemPreviewFragment = (SavedItemPreviewFragment) obj;
                Intrinsics.checkNotNullParameter(savedItemPreviewFragment, "this$0");
                ((FragmentSavedItemPreviewBinding) savedItemPreviewFragment.getBinding()).seekBar.setProgress(0);
                FragmentSavedItemPreviewBinding savedItemPreviewBinding = (FragmentSavedItemPreviewBinding) savedItemPreviewFragment.getBinding();
                // Kind 0 takes its seek bar range from the VideoView's duration and never reads
                // the MediaPlayer argument. The bar starts at 0 with that duration as its maximum.
                int duration = ((FragmentSavedItemPreviewBinding) savedItemPreviewFragment.getBinding()).videoView.getDuration();
                savedItemPreviewBinding.seekBar.setMax(duration);
                return;
            case 1:
                PlayerFragment playerFragment = (PlayerFragment) obj;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                // The fragment keeps this player and is registered as its completion listener. A
                // null player is still stored, but no listener is set.
                playerFragment.mediaPlayer = mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.setOnCompletionListener(playerFragment);
                }
                VideoPlayerBinding videoPlayerBinding = playerFragment.binding;
                // progressBar2 starts as null, so it stays null and the max is skipped when the
                // binding is gone.
                ProgressBar progressBar2 = null;
                View view2 = videoPlayerBinding != null ? videoPlayerBinding.playButton : null;
                if (view2 != null) {
                    view2.setSelected(true);
                }
                VideoPlayerBinding videoPlayerBinding2 = playerFragment.binding;
                ProgressBar progressBar = videoPlayerBinding2 != null ? videoPlayerBinding2.progressBar : null;
                // Each binding access is null-checked on its own, so a missing binding skips just
                // that step and leaves the rest unchanged.
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
                VideoPlayerBinding videoPlayerBinding3 = playerFragment.binding;
                if (videoPlayerBinding3 != null) {
                    progressBar2 = videoPlayerBinding3.progressBar;
                }
                if (progressBar2 != null) {
                    // Kind 1 uses a fixed 0 to 100 range, unlike kind 0, whose maximum is the
                    // video's duration.
                    progressBar2.setMax(100);
                }
                // The fragment's progressUpdater first runs 100 ms after preparation, on the
                // fragment's own handler.
                playerFragment.handler.postDelayed(playerFragment.progressUpdater, 100);
                return;
            default:
                BillingListActivityNew billingListActivityNew = (BillingListActivityNew) obj;
                int billingInitialValue = BillingListActivityNew.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(billingListActivityNew, "this$0");
                // With looping on, the video restarts from the start each time it reaches the end.
                mediaPlayer.setLooping(true);
                View view3 = billingListActivityNew.videoLayout;
                // checkNotNull throws if the video layout, placeholder or loading view is null, so
                // all three views must exist before preparation finishes.
                Intrinsics.checkNotNull(view3);
                view3.setVisibility(View.VISIBLE);
                ImageView imageView = billingListActivityNew.placeholderImage;
                Intrinsics.checkNotNull(imageView);
                // The placeholder and loading view give way once the video is ready.
                imageView.setVisibility(View.GONE);
                View view4 = billingListActivityNew.loadingView;
                Intrinsics.checkNotNull(view4);
                view4.setVisibility(View.GONE);
                return;
        }
    }
}
