package layouts;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * The holder the splash screen puts its banner into: a vertical LinearLayout, centred.
 */
public final class SplashLayout extends LinearLayout {
    public final Activity activity;

    public SplashLayout(Context context, Activity activity) {
        super(context);
        this.activity = activity;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
