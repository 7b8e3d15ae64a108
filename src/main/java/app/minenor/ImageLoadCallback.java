/*
 * Picasso load callback that reacts only to failures by restoring a placeholder image; each
 * constructor fixes a mode, and the mode decides which owner handles the error.
 */
package app.minenor;

import android.widget.ImageView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import engine.app.exitapp.ExitAdsActivity;

import app.strings.HashUtils;

public final class ImageLoadCallback implements Callback {
    public final int mode;
    public final Object context;
    public final String tag;
    public final int placeholderRes;
    public final ImageView imageView;


    public ImageLoadCallback(String tag, ProViewHolder context, ImageView imageView) {
        this.mode = 1;
        // The view-holder path always uses this fixed default drawable as its placeholder.
        this.placeholderRes = R.drawable.ic_exit_app_list_default;
        this.tag = tag;
        this.context = context;
        this.imageView = imageView;

    }

    public ImageLoadCallback(ExitAdsActivity context, int placeholderRes, String tag, ImageView imageView) {
        // Mode 0 pairs with an exit-ads activity, which is what the cast in onError relies on.
        this.mode = 0;
        this.context = context;
        this.placeholderRes = placeholderRes;
        this.tag = tag;
        this.imageView = imageView;

    }


    @Override
    public void onSuccess() {
    }

    @Override
    public final void onError(Exception exception) {

        int status = mode;
        int localPlaceholder = this.placeholderRes;
        ImageView targetImageView = this.imageView;
        Object localContext = this.context;

        switch(status) {
            case 0:
                // The activity draws the placeholder itself.
                ExitAdsActivity activity = (ExitAdsActivity) localContext;
                activity.showPlaceholder(targetImageView, localPlaceholder);
                return;
            default:
                // Logs the placeholder id and tag, then loads the placeholder resource, using it
                // again as the error image so a second failure shows the same drawable.
                String exceptionMarker = HashUtils.newBuilder("NewEngine showFullAdsOnLaunch type 5 fail ", localPlaceholder, "  ").append(tag).toString();
                System.out.println(exceptionMarker);
                ProViewHolder holder = (ProViewHolder) localContext;
                // Dereferencing the holder makes a null holder throw here.
                holder.getClass();
                Picasso.get().load(localPlaceholder).error(localPlaceholder).into(targetImageView);
                return;
        }



    }
}
