package app.lifecycle;

import android.app.Activity;

/**
 * Callback for activity lifecycle events.
 */
public interface ActivityCallbacks {
    /**
     * Only start and resume are part of this interface, with no matching stop or pause.
     */
    void onActivityStarted(Activity activity);
    void onActivityResumed(Activity activity);
}
