/*
 * Pairs a root ViewGroup with one inner group, exposed under both secondaryGroup and container,
 * for two layouts told apart by variant. getRoot casts the root to ConstraintLayout for variant 0
 * and to LinearLayout for any other value.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewGroupBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup rootGroup;
    public final ViewGroup secondaryGroup;
    /** The same view as secondaryGroup (callers use both names). */
    public final ViewGroup container;

    public ViewGroupBinding(ViewGroup viewGroup, ViewGroup viewGroup2, int variant) {
        this.variant = variant;
        this.rootGroup = viewGroup;
        this.secondaryGroup = viewGroup2;
        this.container = this.secondaryGroup;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootGroup;
            default:
                return (LinearLayout) this.rootGroup;
        }
    }
}
