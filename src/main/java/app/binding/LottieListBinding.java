/*
 * Base binding that stores a list screen's RecyclerView, loading layout, Lottie animation and a
 * RelativeLayout as final fields set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import databinding.DataBinding;

public abstract class LottieListBinding extends DataBinding {
    public final LottieAnimationView loadingAnim;
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootRelative;

    /**
     * Each argument is stored by type, so rootRelative holds whichever RelativeLayout a subclass
     * passes, not necessarily the layout's root.
     */
    public LottieListBinding(View view, RelativeLayout relativeLayout, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, RecyclerView recyclerView) {
        super(null, view, 0);
        this.rootRelative = relativeLayout;
        this.loadingLayout = linearLayout;
        this.loadingAnim = lottieAnimationView;
        this.recyclerView = recyclerView;
    }
}
