/*
 * Wraps AppLovin's own banner and interstitial. Interstitials are requested from the SDK ad
 * service and the result goes to an AppLovinFullAdsListener given this loader. showFullAds reads
 * loadedAd, shows it in an interstitial dialog and clears the field, so one loaded ad is shown at
 * most once.
 */
package admob;

import android.app.Activity;
import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import listeners.AdLoadListener;

/** AppLovin (non-MAX): the banner and the interstitial (kept in loadedAd until shown). */
public final class AppLovinBannerLoader {
    public static AppLovinBannerLoader instance;
    public AppLovinAd loadedAd;
    public final Context context;

    public AppLovinBannerLoader(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept; later calls get the same object whatever context
     * they pass.
     */
    public static AppLovinBannerLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (AppLovinBannerLoader.class) {
                if (instance == null) {
                    instance = new AppLovinBannerLoader(context);
                }
            }
        }
        return instance;
    }

    public static void loadBanner(Activity activity, AdLoadListener listener) {
        // Each call makes a new banner view; one listener object serves as its load, display and
        // click listener.
        AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, activity);
        AppLovinBannerListener bannerListener = new AppLovinBannerListener(adView, listener);
        adView.setAdLoadListener(bannerListener);
        adView.setAdDisplayListener(bannerListener);
        adView.setAdClickListener(bannerListener);
        adView.loadNextAd();
    }

    public void loadFullAds(Context context, AppFullAdsListener listener, boolean notify) {
        // The ad is requested by size alone with no unit id, so there is no blank-id check here.
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL,
                new AppLovinFullAdsListener(this, notify, listener));
    }

    /** Shows the loaded ad; without one it fails and (unless reloadOnHide) loads the next. */
    public void showFullAds(Activity activity, AppFullAdsListener listener, boolean reloadOnHide) {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
            // The display listener gets reloadOnHide, the activity and the caller's listener for
            // when the ad is shown and hidden.
            dialog.setAdDisplayListener(new AppLovinDisplayListener(this, reloadOnHide, activity, listener));
            dialog.showAndRender(loadedAd);
            // Cleared right after showAndRender, so a second show without a new load takes the
            // failure branch.
            loadedAd = null;
        } else {
            if (!reloadOnHide) {
                // notify false: the result of this load is not passed to the listener, which hears
                // only the failure below.
                loadFullAds(activity, listener, false);
            }
            listener.onFullAdFailed(AdsEnum.FULL_ADS_APPLOVIN, "AppLovin ad null");
        }
    }
}
