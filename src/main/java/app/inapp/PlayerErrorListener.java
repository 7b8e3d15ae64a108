/*
 * Reacts to a MediaPlayer error on the billing list activity by hiding its video view and showing
 * its placeholder image, skipping either view if it is null.
 */
package app.inapp;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import engine.app.inapp.BillingListActivityNew;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final BillingListActivityNew activity;

    public PlayerErrorListener(BillingListActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Hide the video and show the fallback image instead
        View videoView = this.activity.videoView;
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        ImageView placeholderImage = this.activity.placeholderImage;
        if (placeholderImage != null) {
            placeholderImage.setVisibility(View.VISIBLE);
        }
        // Returning false reports the error as unhandled, so MediaPlayer still goes on to call its
        // completion listener.
        return false;
    }
}
