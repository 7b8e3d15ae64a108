/*
 * Holds a ConstraintLayout root with a material toolbar, two icon views and two RelativeLayout
 * side areas; the constructor stores them and getRoot returns the root.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView startIconView;
    public final AppCompatImageView endIconView;
    public final MaterialToolbar toolbar;

    /**
     * The two icon views come first, start then end, followed by the left and right layouts and
     * finally the toolbar.
     */
    public ToolbarBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, MaterialToolbar materialToolbar) {
        this.rootLayout = constraintLayout;
        this.startIconView = appCompatImageView;
        this.endIconView = appCompatImageView2;
        this.leftLayout = relativeLayout;
        this.rightLayout = relativeLayout2;
        this.toolbar = materialToolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
