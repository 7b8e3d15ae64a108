/*
 * Wraps Meta Audience Network for banners, natives and interstitials. The last banner and
 * interstitial are held in fields that each load replaces. For interstitials the listener class is
 * chosen by notify at load time; showFullAds only calls show on the held ad, so what the caller
 * hears after a show comes from the listener attached at load.
 */
package admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import adnetworks.FacebookBannerListener;
import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import listeners.AdLoadListener;

/** Meta Audience Network: banner (the last one kept in adView), interstitial and natives. */
public final class FacebookBannerLoader {
    public static FacebookBannerLoader instance;
    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * No context is needed, so the shared instance is built on first use with no arguments.
     */
    public static FacebookBannerLoader getInstance() {
        if (instance == null) {
            synchronized (FacebookBannerLoader.class) {
                if (instance == null) {
                    instance = new FacebookBannerLoader();
                }
            }
        }
        return instance;
    }

    public void loadBanner(Activity activity, String placementId, AdLoadListener listener) {
        if (placementId == null || placementId.trim().isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_FACEBOOK);
            return;
        }
        // BANNER_HEIGHT_50 is the fixed 50dp-high banner.
        adView = new AdView(activity, placementId.trim(), AdSize.BANNER_HEIGHT_50);
        // The listener is passed through the load config and gets the view so it can hand it on.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(adView, listener)).build());
    }

    public void loadNativeAd(Activity activity, AdLoadListener listener, String placementId, boolean large) {
        if (placementId == null || placementId.trim().isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_FACEBOOK);
            return;
        }
        NativeAd nativeAd = new NativeAd(activity, placementId.trim());
        // FbNativeAdListener gets this loader, the activity, the large flag and the ad itself, for
        // use once the load result arrives.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FbNativeAdListener(this, listener, activity, large, nativeAd)).build());
    }

    /** Binds a loaded native ad into its layout. */
    public static void populateNativeAd(FacebookBannerLoader loader, NativeAd nativeAd, NativeAdLayout nativeAdLayout, LinearLayout container) {
        // Unregistering first detaches any views bound before, so the ad is tied only to the new
        // layout.
        nativeAd.unregisterView();
        // The whole layout is registered, with no media view, icon view or clickable-view list
        // given.
        nativeAd.registerViewForInteraction(nativeAdLayout, null, null, null);
    }

    /**
     * Loads an interstitial. notify true: the listener hears the load result and the close
     * (FbInterstitialListener); false: a preload for a later show, whose close is reported and
     * followed by the next preload (FbFullAdsListener).
     */
    public void loadFullAds(Activity activity, AppFullAdsListener listener, String placementId, boolean notify) {
        if (placementId == null || placementId.trim().isEmpty()) {
            if (notify) listener.onFullAdFailed(AdsEnum.FULL_ADS_FACEBOOK, "Id null");
            return;
        }
        // Replaces any earlier interstitial, shown or not.
        interstitialAd = new InterstitialAd(activity, placementId.trim());
        // Example: showFullAds with reloadOnDismiss false and nothing loaded calls here with
        // notify false, so FbFullAdsListener is attached with the loader, id, activity and
        // listener it needs for the next preload.
        com.facebook.ads.InterstitialAdListener adListener = notify
                ? new FbInterstitialListener(listener, true)
                : new FbFullAdsListener(this, false, placementId, activity, listener);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /** Shows the loaded interstitial; without one it fails and (unless reloadOnDismiss) loads the next. */
    public void showFullAds(Activity activity, AppFullAdsListener listener, String placementId, boolean reloadOnDismiss) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // No listener is set here; the one attached in loadFullAds handles this show.
            interstitialAd.show();
        } else {
            if (!reloadOnDismiss) {
                // A notify false load: its listener is FbFullAdsListener, and the failure below is
                // reported at once.
                loadFullAds(activity, listener, placementId, false);
            }
            listener.onFullAdFailed(AdsEnum.FULL_ADS_FACEBOOK, "Facebook interstitial not loaded");
        }
    }
}
