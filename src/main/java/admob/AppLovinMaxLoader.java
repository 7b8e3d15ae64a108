/*
 * Wraps AppLovin MAX for banners and interstitials. loadFullAds puts a new MaxInterstitialAd in
 * the interstitialAd field with a FullAdListener in load mode; showFullAds swaps in a
 * FullAdListener in shown mode before showing. One listener class thus reports either load results
 * or show results, chosen by its two flags. The shared instance needs no context and is built on
 * first use.
 */
package admob;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import listeners.AdLoadListener;

/** AppLovin MAX: banner, interstitial and the native loader of the last native ad. */
public final class AppLovinMaxLoader {
    public static AppLovinMaxLoader instance;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd loadedAd;
    public MaxInterstitialAd interstitialAd;

    public static AppLovinMaxLoader getInstance() {
        if (instance == null) {
            synchronized (AppLovinMaxLoader.class) {
                if (instance == null) {
                    instance = new AppLovinMaxLoader();
                }
            }
        }
        return instance;
    }

    public static void loadBanner(Activity activity, String adUnitId, AdLoadListener listener) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
            return;
        }
        // Each call makes a new banner view; the listener gets the view so it can deliver it once
        // loaded.
        MaxAdView adView = new MaxAdView(adUnitId.trim(), activity);
        adView.setListener(new MaxBannerAdListener(adView, listener));
        adView.loadAd();
    }

    public void loadFullAds(Activity activity, AppFullAdsListener listener, String adUnitId, boolean notify) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            if (notify) listener.onFullAdFailed(AdsEnum.FULL_ADS_APPLOVIN, "Id null");
            return;
        }
        // Replaces any earlier interstitial, so a show only sees the latest load.
        interstitialAd = new MaxInterstitialAd(adUnitId.trim(), activity);
        // Load mode: notify decides whether load success or failure is reported, and shown false
        // keeps close and display failures quiet.
        interstitialAd.setListener(new FullAdListener(listener, notify, false));
        interstitialAd.loadAd();
    }

    public void showFullAds(Activity activity, AppFullAdsListener listener, String adUnitId, boolean reloadOnHide) {
        // isReady is false while a load is pending or after it failed, so both cases take the
        // failure branch.
        if (interstitialAd != null && interstitialAd.isReady()) {
            FullAdListener shownListener = new FullAdListener(listener, false, true);
            // With reloadOnHide false, the same ad object is loaded again after it closes, ready
            // for the next show; the shown listener has notify false, so that reload's result is
            // not reported.
            if (!reloadOnHide) shownListener.reloadAd = interstitialAd;
            interstitialAd.setListener(shownListener);
            interstitialAd.showAd();
        } else {
            if (!reloadOnHide) {
                // notify false: this background load reports nothing, and the failure below is
                // reported at once.
                loadFullAds(activity, listener, adUnitId, false);
            }
            listener.onFullAdFailed(AdsEnum.FULL_ADS_APPLOVIN, "Max interstitial not ready");
        }
    }

    /** Reports a MAX interstitial's load (when notify) and its close (when shown). */
    static final class FullAdListener implements MaxAdListener {
        final AppFullAdsListener listener;
        final boolean notify;
        final boolean shown;
        /**
         * Set only for a shown ad when reloadOnHide is false; while null, onAdHidden loads
         * nothing.
         */
        MaxInterstitialAd reloadAd;

        FullAdListener(AppFullAdsListener listener, boolean notify, boolean shown) {
            this.listener = listener;
            this.notify = notify;
            this.shown = shown;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            if (notify) listener.onFullAdLoaded();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            if (shown) listener.onFullAdClosed();
            // The reload runs after the close is reported and keeps this listener attached, so
            // with notify false its load outcome stays silent.
            if (reloadAd != null) reloadAd.loadAd();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            // Reported only in load mode; in shown mode notify is false and load failures are
            // ignored.
            if (notify) listener.onFullAdFailed(AdsEnum.FULL_ADS_APPLOVIN, error.getMessage());
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            // Only a shown ad reports a display failure; the load-mode listener ignores it.
            if (shown) listener.onFullAdFailed(AdsEnum.FULL_ADS_APPLOVIN, error.getMessage());
        }
    }
}
