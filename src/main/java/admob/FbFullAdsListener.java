/*
 * Reacts to interstitial events for FacebookBannerLoader. When an ad is dismissed, it may ask the
 * same loader for the next ad and then notifies the app listener.
 */
package admob;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import engine.app.listener.AppFullAdsListener;

/**
 * Listener for interstitials loaded through FacebookBannerLoader. Only dismissal reaches the callback;
 * load, error and display are just logged.
 */
public final class FbFullAdsListener implements InterstitialAdListener {

    /**
     * When false, a dismissal triggers a reload with the same activity, listener and placement;
     * when true, no reload happens.
     */
    public final boolean isTimerVisible;
    public final FacebookBannerLoader providerInstance;
    /**
     * Passed back unchanged to loadFullAds so that the reload targets the same placement.
     */
    public final String placementId;
    public final Activity activity;
    public final AppFullAdsListener callback;

    public FbFullAdsListener(FacebookBannerLoader fbAdsProvider, boolean z, String str, Activity activity, AppFullAdsListener appFullAdsListener) {
        this.providerInstance = fbAdsProvider;
        this.isTimerVisible = z;
        this.placementId = str;
        this.activity = activity;
        this.callback = appFullAdsListener;
    }

    @Override
    public final void onAdClicked(Ad ad) {}
    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        System.out.println("FbAdsProvider.showFBFullAds Displayed");
    }
    @Override
    public final void onLoggingImpression(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        System.out.println("FbAdsProvider.showFBFullAds onAdLoaded");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        System.out.println("FbAdsProvider.showFBFullAds onError" + adError);
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        System.out.println("FbAdsProvider.showFBFullAds Dismissed");
        FacebookBannerLoader fbAdsProvider = this.providerInstance;
        // The reload request is issued before onFullAdClosed runs, so the next fetch is already
        // under way when the app listener is told.
        if (!this.isTimerVisible) {
            fbAdsProvider.loadFullAds(this.activity, this.callback, this.placementId, false);
        }
        // Runs on every dismissal, whether or not a reload started; callback must therefore be
        // non-null.
        this.callback.onFullAdClosed();
    }
}
