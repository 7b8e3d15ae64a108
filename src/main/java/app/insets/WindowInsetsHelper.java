/*
 * Static wrappers around Android 11 (API 30) window-insets, resource-loader and process-exit APIs,
 * each a single direct call with fixed arguments, so they can only be called on devices at that
 * level or above.
 */
package app.insets;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class WindowInsetsHelper {
    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static WindowInsetsAnimationControlListener asInsetsListener(Object controller) {
        return (WindowInsetsAnimationControlListener) controller;
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name selects the calling app's own package, and zero pid and zero maximum
        // return every recorded exit reason.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noop() {
    }

    public static void setInsetsAndAlpha(WindowInsetsAnimationController controller, Insets shownInsets) {
        // Alpha 1.0 keeps the bars fully opaque, and fraction 0.0 reports the animation as at its
        // start.
        controller.setInsetsAndAlpha(shownInsets, 1.0f, 0.0f);
    }

    public static void setSwipeBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
        // A duration of -1 gives the animation no fixed length, leaving its progress to the
        // listener, and the null interpolator applies none.
        controller.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
    }
}
