package launch;

import com.pelvalix.recording.ui.activity.SplashActivity;

import listeners.AdHolder;

/**
 * Continuation after the launch-cache full ad (AdsHandler.showFullAdThen). kind 0: the splash
 * (target) goes on to its next screen; kind 1: MapperActivity's ad (target AdsHandler), nothing
 * more to do; kind 3: the delete confirmed on the video preview (app.action.DeferredAction).
 * AHandler$15 handles the "ad loaded" case of kind 0 itself.
 */
public class DeferredAction implements AdHolder {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** No ad is shown: continue at once. */
    public void proceed() {
        switch (kind) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) target;
                if (!splashActivity.canProceed) {
                    return;
                }
                if (splashActivity.preferences != null && splashActivity.preferences.isFirsttime()) {
                    splashActivity.openFirstLaunchScreen();
                } else {
                    splashActivity.openDashboard();
                }
                break;
            }
            case 3:
                // delete confirmed on the video preview (DeleteConfirmDialog from CallbackAdapter)
                new app.action.DeferredAction(target, kind).onDelete();
                break;
            default:
                break;
        }
    }
}
