/*
 * Keeps typed references to the fourteen views of a card layout on a RelativeLayout root: a Lottie
 * animation, a material card, nested linear and relative layouts, an icon and five text views. The
 * constructor only stores them and getRoot returns the root, so the binding adds nothing beyond
 * saving lookups.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class LottieCardBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final TextView actionView;
    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout topLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final ImageView iconView;
    public final TextView labelView;
    public final RelativeLayout rootLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Arguments come grouped by type rather than in field order: the first LinearLayout is
     * headerLayout, the two later RelativeLayouts are topLayout then bottomLayout, and the five
     * text views fill title, subtitle, value, action and label in that order.
     */
    public LottieCardBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, ImageView imageView, LottieAnimationView lottieAnimationView, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, MaterialCardView materialCardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootLayout = relativeLayout;
        this.headerLayout = linearLayout;
        this.iconView = imageView;
        this.animationView = lottieAnimationView;
        this.contentLayout = linearLayout2;
        this.footerLayout = linearLayout3;
        this.topLayout = relativeLayout2;
        this.bottomLayout = relativeLayout3;
        this.cardView = materialCardView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.actionView = textView4;
        this.labelView = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
