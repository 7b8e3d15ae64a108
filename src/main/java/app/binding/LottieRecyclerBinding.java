/*
 * Base binding that stores four views of a list screen as final fields; AudioListBinding fills it
 * from its mapped view array.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import databinding.DataBinding;

public abstract class LottieRecyclerBinding extends DataBinding {
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final LottieAnimationView loadingAnim;
    public final RelativeLayout rootRelative;

    /**
     * rootRelative receives whatever RelativeLayout the subclass passes; AudioListBinding passes
     * its slot 5, the adViewBanner view, not its root in slot 0.
     */
    public LottieRecyclerBinding(View view, RelativeLayout relativeLayout, LinearLayout linearLayout, LottieAnimationView lottieAnimationView, RecyclerView recyclerView) {
        super(null, view, 0);
        this.rootRelative = relativeLayout;
        this.loadingLayout = linearLayout;
        this.loadingAnim = lottieAnimationView;
        this.recyclerView = recyclerView;
    }
}
