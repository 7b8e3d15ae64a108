package viewbinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of the screenshot / recording preview window (activity_screen_shot), built by
 * ScreenShotPreviewActivity.
 */
public final class ShotPreviewBindings implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayoutCompat adsContainer;
    public final AppCompatImageView cancel;
    public final Button capture;
    public final Button deleteButton;
    public final ShapeableImageView savedVideoThumbnail1;
    public final ShapeableImageView savedVideoThumbnail2;
    public final ShapeableImageView savedVideoThumbnail3;
    public final AppCompatTextView sellAllVideos;
    public final Button shareButton;
    public final ShapeableImageView videoThumbnail;

    public ShotPreviewBindings(ConstraintLayout root, LinearLayoutCompat adsContainer, AppCompatImageView cancel, Button capture, Button deleteButton, ShapeableImageView savedVideoThumbnail1, ShapeableImageView savedVideoThumbnail2, ShapeableImageView savedVideoThumbnail3, AppCompatTextView sellAllVideos, Button shareButton, ShapeableImageView videoThumbnail) {
        this.root = root;
        this.adsContainer = adsContainer;
        this.cancel = cancel;
        this.capture = capture;
        this.deleteButton = deleteButton;
        this.savedVideoThumbnail1 = savedVideoThumbnail1;
        this.savedVideoThumbnail2 = savedVideoThumbnail2;
        this.savedVideoThumbnail3 = savedVideoThumbnail3;
        this.sellAllVideos = sellAllVideos;
        this.shareButton = shareButton;
        this.videoThumbnail = videoThumbnail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
