/*
 * A plain LinearLayout subclass that serves as the wrapper for rectangle banner views.
 */
package app.ads3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public final class BannerLayout extends LinearLayout {
    public BannerLayout(Activity activity) {
        super(activity);
        LayoutInflater.from(activity);
    }
}
