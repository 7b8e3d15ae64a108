/*
 * Reacts to the end of playback on two screens picked by kind. Kind 0 clears the saved-audio play
 * button. Any other kind restores the preview's play icon and cancels its pending progress task.
 */
package app.recorder3;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.pelvalix.recording.databinding.FragmentPlaySavedAudioBinding;
import com.pelvalix.recording.databinding.FragmentSavedItemPreviewBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.BaseFragment;
import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment;
import com.pelvalix.recording.ui.fragment.SavedItemPreviewFragment;

import app.task.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BaseFragment fragment;
    public final int kind;

    public PlaybackCompletionListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BaseFragment baseFragment = this.fragment;
        switch (this.kind) {
            case 0:
                PlaySavedAudioFragment player = (PlaySavedAudioFragment) baseFragment;
                Intrinsics.checkNotNullParameter(player, "this$0");
                View view = ((FragmentPlaySavedAudioBinding) player.getBinding()).playButton;
                if (view != null) {
                    // Only the button changes here; the fragment's playing flag stays true. Traced
                    // through the play-pause listener, the next click therefore takes the pause
                    // branch and flips the flag to false.
                    view.setActivated(false);
                    return;
                }
                return;
            default:
                SavedItemPreviewFragment savedItemPreviewFragment = (SavedItemPreviewFragment) baseFragment;
                Intrinsics.checkNotNullParameter(savedItemPreviewFragment, "this$0");
                ((FragmentSavedItemPreviewBinding) savedItemPreviewFragment.getBinding()).playButton.setImageResource(R.drawable.ic_play_btn);
                // The handler and the progress runnable are each checked, so a missing one skips
                // the removal.
                Handler handler = savedItemPreviewFragment.handler;
                if (handler != null) {
                    TaskRunnable taskRunnable = savedItemPreviewFragment.progressRunnable;
                    if (taskRunnable != null) {
                        // Removes any pending run of the fragment's progress task from the
                        // handler's queue.
                        handler.removeCallbacks(taskRunnable);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
