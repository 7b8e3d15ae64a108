/*
 * Holds the display-resolution sheet's option views and its Cancel button as fields, so the
 * sheet's code reaches each one directly; getRoot gives the outer LinearLayout to whatever shows
 * the sheet.
 */
package layouts;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the display-resolution sheet (display_resolution_bottom_sheet), built by
 * ResolutionBottomSheet.
 */
public final class MainBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    public final Button btnCancel;
    /**
     * The 1080p option is a LinearLayout, unlike the TextView options, so code that handles all
     * options alike must use View methods.
     */
    public final LinearLayout p1080;
    public final TextView p240;
    public final TextView p360;
    public final TextView p480;
    public final TextView p720;

    public MainBinding(LinearLayout root, Button btnCancel, LinearLayout p1080, TextView p240, TextView p360, TextView p480, TextView p720, int variant) {
        this.variant = variant;
        this.root = root;
        this.btnCancel = btnCancel;
        this.p1080 = p1080;
        this.p240 = p240;
        this.p360 = p360;
        this.p480 = p480;
        this.p720 = p720;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
