package systemui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * System UI step run by the dialogs before their content is set: the host activity keeps its
 * navigation bar hidden while the dialog is up.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void prepare(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
