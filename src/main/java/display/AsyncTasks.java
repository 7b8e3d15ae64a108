package display;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measures used to size the dialogs.
 */
public final class AsyncTasks {
    private AsyncTasks() {
    }

    /** The width of the activity's display in pixels. */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
