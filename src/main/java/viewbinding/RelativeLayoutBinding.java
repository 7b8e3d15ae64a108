/*
 * Holds a RelativeLayout root with a toolbar container, a footer layout and a plain divider view;
 * the constructor stores them and getRoot returns the root, so callers reach these children
 * without lookups.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class RelativeLayoutBinding implements ViewBinding {
    public final View divider;
    public final RelativeLayout rootLayout;
    public final RelativeLayout footer;
    public final LinearLayoutCompat toolbarContainer;

    public RelativeLayoutBinding(RelativeLayout relativeLayout, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout2, View view) {
        this.rootLayout = relativeLayout;
        this.toolbarContainer = linearLayoutCompat;
        this.footer = relativeLayout2;
        this.divider = view;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
