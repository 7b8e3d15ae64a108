/*
 * Holds an icon, a title, a subtitle and an action view for rows built from one of several
 * layouts, with variant recording which layout was bound. The general constructor takes the
 * variant from the caller, while the typed constructor always sets variant 2. getRoot casts the
 * root to LinearLayout for variant 0 and to ConstraintLayout for every other value.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int variant;
    public final View actionView;
    public final View iconView;
    public final ViewGroup rootLayout;
    public final View subtitleView;
    public final View titleView;


    /**
     * The TextView argument becomes actionView and the third view becomes subtitleView.
     */
    public ImageTextBinding(ViewGroup viewGroup, View view, View view2, View view3, TextView textView, int variant) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.iconView = view;
        this.titleView = view2;
        this.subtitleView = view3;
        this.actionView = textView;
    }

    public final ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.rootLayout;
            case 2:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        // Only variant 0 is rooted at a LinearLayout; every other value goes through
        // getRootLayout.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootLayout;
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Unlike the general constructor, this one puts the second image in actionView and the
     * TextView in subtitleView.
     */
    public ImageTextBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2, TextView textView) {
        this.variant = 2;
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.titleView = appCompatTextView;
        this.actionView = appCompatImageView2;
        this.subtitleView = textView;
    }
}
