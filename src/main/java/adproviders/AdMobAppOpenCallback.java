/*
 * Links a displayed app-open ad back to its AdmobAppOpenManager: each full-screen outcome writes
 * null into the manager's shared appOpenAd field, so a shown ad is never kept, and only a
 * dismissal starts a new load.
 */
package adproviders;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

/** A shown AdMob app-open ad: clears it, reports the close and loads the next one. */
public class AdMobAppOpenCallback extends FullScreenContentCallback {
    public final AdmobAppOpenManager manager;
    public final AppFullAdsListener listener;
    public final Activity activity;
    public final String adUnitId;

    public AdMobAppOpenCallback(AdmobAppOpenManager manager, AppFullAdsListener listener, Activity activity, String adUnitId) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        listener.onFullAdClosed();
        // The reload passes notify false, so the listener hears onFullAdClosed once and nothing
        // about this background load; it reuses the same activity and unit id.
        manager.loadAppOpenAd(activity, listener, adUnitId, false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        // A failed show is reported but starts no reload, unlike a dismissal.
        listener.onFullAdFailed(AdsEnum.FULL_OPEN_ADS_ADMOB, adError.getMessage());
    }

    @Override
    public void onAdShowedFullScreenContent() {
        manager.appOpenAd = null;
    }
}
