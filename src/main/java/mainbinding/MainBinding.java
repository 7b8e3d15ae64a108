/*
 * Holds the teleprompter main screen's views as fields, so the activity reaches the banner slot,
 * toolbar, nav host and tutorial icon without lookups by id; getRoot gives the outer
 * ConstraintLayout.
 */
package mainbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of teleprompter_activity_main (the teleprompter's MainActivity).
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    /** adsBanner: the banner container. */
    public final LinearLayoutCompat container;
    public final ConstraintLayout content;
    public final FragmentContainerView navHostFragment;
    /** rlToolbar. */
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final AppCompatImageView tutorial;

    /**
     * Arguments are positional: adsBanner is stored as container and appBar stands for the
     * rlToolbar view, so callers must pass the views in exactly this order.
     */
    public MainBinding(ConstraintLayout root, LinearLayoutCompat adsBanner, ConstraintLayout content,
                       FragmentContainerView navHostFragment, AppBarLayout appBar, MaterialToolbar toolbar,
                       AppCompatImageView tutorial) {
        this.root = root;
        this.container = adsBanner;
        this.content = content;
        this.navHostFragment = navHostFragment;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.tutorial = tutorial;
    }

    /** The toolbar's only icon (tutorial), hidden while scripts are being selected. */
    public AppCompatImageView getSearchIcon() {
        // Returns the same view as the tutorial field, so hiding it through either name hides the
        // one icon.
        return tutorial;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
