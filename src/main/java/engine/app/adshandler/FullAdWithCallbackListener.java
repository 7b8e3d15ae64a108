/*
 * Handles the results of a full-screen ad load that carries an optional AdHolder. A failure moves
 * providerIndex on the shared AdLayoutParams forward and asks loadFullAdWithCallback to try the
 * next provider, handing the same holder along so it can still hear of a later success. A
 * successful load treats the holder as a DeferredAction and, for kind 0, lets the waiting
 * SplashActivity move on to its next screen.
 */
package engine.app.adshandler;

import android.app.Activity;
import android.os.Handler;

import launch.DeferredAction;

import com.pelvalix.recording.ui.activity.SplashActivity;

import engine.app.enginev4.AdsEnum;
import engine.app.fcm.GCMPreferences;
import engine.app.listener.AppFullAdsListener;

import java.util.Objects;

import params.AdLayoutParams;

import listeners.AdHolder;
import kotlin.jvm.internal.Intrinsics;

class FullAdWithCallbackListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AdHolder callback;
    public final AdLayoutParams state;
    public final Activity activity;
    public final String placement;

    public FullAdWithCallbackListener(Activity activity, AdLayoutParams adLayoutParams, AdsHandler adsHandler, AdHolder adHolder, String str) {
        this.loader = adsHandler;
        this.callback = adHolder;
        this.state = adLayoutParams;
        this.activity = activity;
        this.placement = str;
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdFailed(AdsEnum adsEnum, String str) {
        AdLayoutParams adLayoutParams = this.state;
        adLayoutParams.providerIndex++;
        this.loader.loadFullAdWithCallback(this.activity, this.placement, adLayoutParams, this.callback);
        Objects.toString(adsEnum);
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
        System.out.println("NewEngine loadLaunchCacheFullAds onFullAdClosed");
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
        AdHolder adHolder = this.callback;
        if (adHolder != null) {
            // The cast assumes every AdHolder passed here is a DeferredAction; any other
            // implementation would throw ClassCastException.
            DeferredAction deferredAction = (DeferredAction) adHolder;
            int i = deferredAction.kind;
            Object obj = deferredAction.target;
            switch (i) {
                case 0:
                    // Kind 0 wraps the splash screen that waits for the launch ad.
                    SplashActivity splashActivity = (SplashActivity) obj;
                    // The flag is set before the checks below, so it is recorded even when the
                    // screen cannot proceed yet.
                    splashActivity.isFullAdLoaded = true;
                    GCMPreferences gCMPreferences = splashActivity.preferences;
                    // First-launch path: it needs loaded preferences that report a first run, and
                    // canProceed must be set. It opens the first-launch screen, then removes the
                    // pending firstLaunchRunnable from its handler so that posted task does not
                    // also run.
                    if (gCMPreferences != null && gCMPreferences.isFirsttime() && splashActivity.canProceed) {
                        splashActivity.openFirstLaunchScreen();
                        try {
                            Handler handler = splashActivity.firstLaunchHandler;
                            if (handler != null) {
                                handler.removeCallbacks(splashActivity.firstLaunchRunnable);
                            }
                        } catch (Exception e) {
                            System.out.println("exception splash 1 " + e);
                        }
                    }
                    GCMPreferences gCMPreferences2 = splashActivity.preferences;
                    Boolean bool = gCMPreferences2 != null ? gCMPreferences2.isFirsttime() : null;
                    // Preferences must be non-null here: a null value makes bool null, and
                    // checkNotNull throws NullPointerException before the dashboard check.
                    Intrinsics.checkNotNull(bool);
                    // Returning-user path: on a non-first run with canProceed set, it opens the
                    // dashboard and cancels the pending dashboardRunnable the same way. Exceptions
                    // are printed and swallowed so they do not escape the ad callback.
                    if (!bool && splashActivity.canProceed) {
                        try {
                            System.out.println("SplashActivity.openDashboardThroughBannerLoaded 002");
                            splashActivity.openDashboard();
                            try {
                                Handler handler2 = splashActivity.dashboardHandler;
                                if (handler2 != null) {
                                    handler2.removeCallbacks(splashActivity.dashboardRunnable);
                                }
                            } catch (Exception e2) {
                                System.out.println("exception splash 1 " + e2);
                            }
                        } catch (Exception e3) {
                            System.out.println("exception splash 1 " + e3);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        System.out.println("NewEngine loadLaunchCacheFullAds onFullAdLoaded");
    }
}
