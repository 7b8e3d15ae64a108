/*
 * Wraps AdMob for a 300x250 banner and an interstitial. The constructor starts the Mobile Ads SDK,
 * and getInstance makes that constructor run once for the shared instance. loadFullAds hands this
 * loader to an InterstitialLoadCallback, and showFullAds reads the interstitialAd field. A blank
 * id fails before any request, so the listener can hear the failure before the call returns.
 */
package admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import listeners.AdLoadListener;

/** Plain AdMob: the rectangle banner and the interstitial (kept in interstitialAd until shown). */
public final class AdmobBannerLoader {
    public static AdmobBannerLoader instance;
    public InterstitialAd interstitialAd;

    public AdmobBannerLoader(Context context) {
        // The SDK is initialized each time an object is built; getInstance builds only one for the
        // static field.
        MobileAds.initialize(context, new InitLogger(this, 1));
    }

    public static AdmobBannerLoader getInstance(Context context) {
        // The outer test skips the lock once the instance exists; the inner test stops two threads
        // that both saw null from building two objects.
        if (instance == null) {
            synchronized (AdmobBannerLoader.class) {
                if (instance == null) {
                    instance = new AdmobBannerLoader(context);
                }
            }
        }
        return instance;
    }

    /** A 300x250 AdMob banner; an empty id fails at once. */
    public static void loadRectangleBanner(Activity activity, String placement, String adUnitId, AdLoadListener listener) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_ADMOB);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId.trim());
        // MEDIUM_RECTANGLE is the 300x250 size the doc comment names.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdListener(new BannerAdListener(activity, adView, placement, listener));
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an interstitial into interstitialAd; notify tells the listener the result. */
    public void loadFullAds(Activity activity, String placement, String adUnitId, AppFullAdsListener listener, boolean notify) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            if (notify) listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, "Id null");
            return;
        }
        InterstitialAd.load(activity, adUnitId.trim(), new AdRequest.Builder().build(),
                new InterstitialLoadCallback(this, activity, placement, notify, listener));
    }

    /**
     * Shows the loaded interstitial. Without one it fails, and (unless reloadOnDismiss) starts a
     * new load for next time.
     */
    public void showFullAds(Activity activity, String placement, String adUnitId, AppFullAdsListener listener, boolean reloadOnDismiss) {
        if (activity == null || adUnitId == null || adUnitId.trim().isEmpty()) {
            // A missing activity or blank id is reported as a failure at once, with no load
            // started.
            listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, "FullAds Id null");
            return;
        }
        if (interstitialAd != null) {
            // A new callback for each show carries this show's activity, placement, listener, flag
            // and trimmed id.
            interstitialAd.setFullScreenContentCallback(new AdMobFullScreenCallback(this, activity, placement, listener, reloadOnDismiss, adUnitId.trim()));
            interstitialAd.show(activity);
        } else {
            // With reloadOnDismiss false, a load is started with notify false, so its result never
            // reaches the listener; the failure below is reported right away either way.
            if (!reloadOnDismiss) {
                loadFullAds(activity, placement, adUnitId, listener, false);
            }
            listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB, "Admob Interstitial null");
        }
    }
}
