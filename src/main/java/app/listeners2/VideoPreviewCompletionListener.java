/*
 * Resets the play button on VideoPreviewActivity's save sheet when MediaPlayer playback reaches
 * the end. The activity's binding and its firstIconForward view are read at completion time. The
 * icon is swapped to the play drawable only when both exist.
 */
package app.listeners2;

import androidx.core.content.ContextCompat;
import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.SaveVideoSheetBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreviewCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPreviewActivity activity;

    public VideoPreviewCompletionListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        Intrinsics.checkNotNullParameter(videoPreviewActivity, "this$0");
        SaveVideoSheetBinding saveVideoSheetBinding = videoPreviewActivity.binding;
        // When the binding or the button is null, completion changes nothing and raises no error.
        if (saveVideoSheetBinding != null) {
            AppCompatImageView appCompatImageView = saveVideoSheetBinding.firstIconForward;
            if (appCompatImageView != null) {
                appCompatImageView.setImageDrawable(ContextCompat.getDrawable(videoPreviewActivity, R.drawable.ic_preview_page_play_button));
            }
        }
    }
}
