package viewutils;

import android.view.View;

/**
 * Shows or hides a view (hidden views take no space).
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
