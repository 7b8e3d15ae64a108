/*
 * Plain holder of the fragment_choose_type views: the constructor stores each view it is given,
 * and getRoot returns the top ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the voice changer's "choose file type" screen (fragment_choose_type), built by
 * ChooseTypeActivity.
 */
public final class ChooseTypeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout adsContainer;
    public final AppCompatImageView arrowExpand;
    public final AppCompatImageView arrowExpandVdo;
    public final ConstraintLayout cl;
    public final ConstraintLayout clBelow;
    public final ConstraintLayout clBottomVdo;
    public final ConstraintLayout clTop;
    public final AppCompatTextView convertText;
    public final AppCompatTextView createVideo;
    public final AppCompatTextView recordAudio;
    /**
     * textTitle is a plain TextView, unlike the AppCompatTextView fields, so AppCompat-only
     * methods need a cast on it.
     */
    public final TextView textTitle;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView uploadFromGallery;
    public final AppCompatTextView uploadFromGalleryVdo;
    /**
     * view1, view2 and view2Vdo are typed as plain View, so only View methods apply without a
     * cast.
     */
    public final View view1;
    public final View view2;
    public final View view2Vdo;

    public ChooseTypeBinding(ConstraintLayout root, LinearLayout adsContainer, AppCompatImageView arrowExpand, AppCompatImageView arrowExpandVdo, ConstraintLayout cl, ConstraintLayout clBelow, ConstraintLayout clBottomVdo, ConstraintLayout clTop, AppCompatTextView convertText, AppCompatTextView createVideo, AppCompatTextView recordAudio, TextView textTitle, MaterialToolbar toolbar, AppCompatTextView uploadFromGallery, AppCompatTextView uploadFromGalleryVdo, View view1, View view2, View view2Vdo) {
        // Arguments are assigned in parameter order, which matches field order; positional callers
        // must keep that order, since many parameters share a type and a swap would still compile.
        // No argument is checked for null.
        this.root = root;
        this.adsContainer = adsContainer;
        this.arrowExpand = arrowExpand;
        this.arrowExpandVdo = arrowExpandVdo;
        this.cl = cl;
        this.clBelow = clBelow;
        this.clBottomVdo = clBottomVdo;
        this.clTop = clTop;
        this.convertText = convertText;
        this.createVideo = createVideo;
        this.recordAudio = recordAudio;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.uploadFromGallery = uploadFromGallery;
        this.uploadFromGalleryVdo = uploadFromGalleryVdo;
        this.view1 = view1;
        this.view2 = view2;
        this.view2Vdo = view2Vdo;
    }

    @Override
    public View getRoot() {
        // Returns the first constructor argument, not cl, clBelow, clBottomVdo or clTop, which
        // share its type.
        return root;
    }
}
