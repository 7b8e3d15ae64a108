package app.listeners2;

import android.media.MediaPlayer;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.SaveVideoSheetBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity;

/**
 * Puts the play icon back when preview playback reaches its end.
 */
public final class VideoPreviewCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPreviewActivity activity;

    public VideoPreviewCompletionListener(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int flag = VideoPreviewActivity.ZERO;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        wd.a.q(videoPreviewActivity, "this$0");
        SaveVideoSheetBinding saveVideoSheetBinding = videoPreviewActivity.binding;
        // If the binding or the icon view is null, completion changes nothing.
        if (saveVideoSheetBinding != null) {
            AppCompatImageView appCompatImageView = saveVideoSheetBinding.firstIconForward;
            if (appCompatImageView != null) {
                Object lock = q3.h_2.a;
                appCompatImageView.setImageDrawable(r3.a.b(videoPreviewActivity, R.drawable.ic_preview_page_play_button));
            }
        }
    }
}
