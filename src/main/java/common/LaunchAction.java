package common;

import com.pelvalix.recording.ui.activity.SplashActivity;

import engine.app.adshandler.AdsHandler;
import launch.DeferredAction;

/**
 * Runs once the splash's master-config fetch is done (DataHubHandler.fetchData): the launch full
 * ad is shown from the cache when there is one, and then the deferred action takes the splash on.
 */
public final class LaunchAction implements Runnable {
    public final AdsHandler adsHandler;
    public final int kind;
    public final SplashActivity activity;
    public final DeferredAction onDone;

    public LaunchAction(AdsHandler adsHandler, int kind, SplashActivity activity, DeferredAction onDone) {
        this.adsHandler = adsHandler;
        this.kind = kind;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public void run() {
        adsHandler.showFullAdThen(activity, "cacheLaunchFullAd", onDone);
    }
}
