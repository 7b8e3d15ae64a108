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
    /** The same view as cancel (callers use both names). */
    public final AppCompatImageView btnClose;
    public final Button capture;
    /** The same view as capture (callers use both names). */
    public final Button btnCapture;
    public final Button deleteButton;
    /** The same view as deleteButton (callers use both names). */
    public final Button btnDelete;
    public final ShapeableImageView savedVideoThumbnail1;
    public final ShapeableImageView savedVideoThumbnail2;
    public final ShapeableImageView savedVideoThumbnail3;
    public final AppCompatTextView sellAllVideos;
    /** The same view as sellAllVideos (callers use both names). */
    public final AppCompatTextView btnHistory;
    public final Button shareButton;
    /** The same view as shareButton (callers use both names). */
    public final Button btnShare;
    public final ShapeableImageView videoThumbnail;
    /** The same view as videoThumbnail (callers use both names). */
    public final ShapeableImageView btnPreview;

    public ShotPreviewBindings(ConstraintLayout root, LinearLayoutCompat adsContainer, AppCompatImageView cancel, Button capture, Button deleteButton, ShapeableImageView savedVideoThumbnail1, ShapeableImageView savedVideoThumbnail2, ShapeableImageView savedVideoThumbnail3, AppCompatTextView sellAllVideos, Button shareButton, ShapeableImageView videoThumbnail) {
        this.root = root;
        this.adsContainer = adsContainer;
        this.cancel = cancel;
        this.btnClose = this.cancel;
        this.capture = capture;
        this.btnCapture = this.capture;
        this.deleteButton = deleteButton;
        this.btnDelete = this.deleteButton;
        this.savedVideoThumbnail1 = savedVideoThumbnail1;
        this.savedVideoThumbnail2 = savedVideoThumbnail2;
        this.savedVideoThumbnail3 = savedVideoThumbnail3;
        this.sellAllVideos = sellAllVideos;
        this.btnHistory = this.sellAllVideos;
        this.shareButton = shareButton;
        this.btnShare = this.shareButton;
        this.videoThumbnail = videoThumbnail;
        this.btnPreview = this.videoThumbnail;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
