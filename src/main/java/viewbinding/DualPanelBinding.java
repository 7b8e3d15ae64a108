/*
 * Binds a ConstraintLayout root that hosts two nested MainBinding panels, so callers reach each
 * panel's own views through firstPanel and secondPanel; getRoot returns the ConstraintLayout.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.MainBinding;

public final class DualPanelBinding implements ViewBinding {
    public final MainBinding firstPanel;
    public final MainBinding secondPanel;
    public final ConstraintLayout rootLayout;

    public DualPanelBinding(ConstraintLayout constraintLayout, MainBinding mainBinding, MainBinding mainBinding2) {
        this.rootLayout = constraintLayout;
        this.firstPanel = mainBinding;
        this.secondPanel = mainBinding2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
