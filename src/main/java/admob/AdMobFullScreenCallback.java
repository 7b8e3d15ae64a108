/*
 * Relays AdMob full-screen ad events back to the AdmobBannerLoader that loaded the ad and to an
 * AppFullAdsListener. Once the ad shows, the loader's stored interstitial is cleared. Impressions,
 * clicks and show failures are logged as events keyed by the ad unit id. Dismissal notifies the
 * listener and can start the next load through the same loader.
 */
package admob;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import config.AdsConfig;
import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import util.Preconditions2;

public final class AdMobFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final String adUnitId;
    public final AdmobBannerLoader owner;
    public final AppFullAdsListener listener;
    public final String fallbackId;
    public final boolean reloadOnDismiss;

    public AdMobFullScreenCallback(AdmobBannerLoader admobBannerLoader, Activity activity, String adUnitId, AppFullAdsListener appFullAdsListener, boolean reloadOnDismiss, String fallbackId) {
        super();
        this.owner = admobBannerLoader;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.listener = appFullAdsListener;
        this.reloadOnDismiss = reloadOnDismiss;
        this.fallbackId = fallbackId;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // An AdMob full-screen ad can be shown only once, so the loader's reference is dropped as
        // soon as it is on screen.
        this.owner.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        int counter = AdsConfig.counter;
        // The event name is the ad unit id with a fixed suffix appended, so unit "X" logs
        // "XFULL_ADS_IMPRESSION".
        Preconditions2.logEvent(this.activity, this.adUnitId + "FULL_ADS_IMPRESSION");
        super.onAdImpression();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        int counter = AdsConfig.counter;
        Preconditions2.logEvent(this.activity, this.adUnitId + "FULL_ADS_FAILED_WITH_CODE_" + adError.getMessage());
        // The listener gets the SDK's error message text, not a numeric code.
        this.listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, adError.getMessage());
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        this.listener.onFullAdClosed();
        // A new load with the same unit id, fallback id and listener starts only when
        // reloadOnDismiss is false, and the trailing false is passed through to loadFullAds.
        if (!this.reloadOnDismiss) {
            this.owner.loadFullAds(activity, adUnitId, fallbackId, listener, false);
        }
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        int counter = AdsConfig.counter;
        Preconditions2.logEvent(this.activity, this.adUnitId + "FULL_ADS_CLICK");
    }
}
