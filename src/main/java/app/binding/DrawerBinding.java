/*
 * Base binding for a drawer screen, holding the DrawerLayout, bindings for the included menu and
 * toolbar, and four menu rows. MainBinding builds the two included bindings and passes them here;
 * each is null when its slot in MainBinding's view array is null.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import databinding.DataBinding;
import viewbinding.ToolbarSideButtonBinding;

public abstract class DrawerBinding extends DataBinding {
    public final AdMobActivityNativeListener contentBinding;
    public final DrawerLayout drawer;
    public final ToolbarSideButtonBinding headerBinding;
    public final RelativeLayout langRow;
    public final RelativeLayout policyRow;
    public final RelativeLayout rateRow;
    public final RelativeLayout shareRow;

    /**
     * The four row arguments are stored in order as langRow, policyRow, rateRow and shareRow.
     */
    public DrawerBinding(View view, DrawerLayout drawerLayout, AdMobActivityNativeListener adMobActivityNativeListener, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, ToolbarSideButtonBinding toolbarSideButtonBinding) {
        super(null, view, 0);
        this.drawer = drawerLayout;
        this.contentBinding = adMobActivityNativeListener;
        this.langRow = relativeLayout;
        this.policyRow = relativeLayout2;
        this.rateRow = relativeLayout3;
        this.shareRow = relativeLayout4;
        this.headerBinding = toolbarSideButtonBinding;
    }
}
