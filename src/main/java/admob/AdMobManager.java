/*
 * Loads AdMob anchored adaptive banners, plain or collapsible, sized to the current screen width,
 * and reports failures to an AdLoadListener as ADS_ADMOB. Both loaders set the SDK-wide request
 * configuration before loading and pass later ad events to a BannerAdListener built with the
 * caller's unitId. The lazily created singleton only initializes the Mobile Ads SDK, with an
 * InitLogger in mode 0 that returns without doing anything.
 */
package admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import engine.app.enginev4.AdsEnum;

import listeners.AdLoadListener;

import config.RequestConfigProvider;

public final class AdMobManager {

    /**
     * Set once by getInstance; the static loaders never read it.
     */
    public static AdMobManager instance;

    public AdMobManager(Context context) {
        MobileAds.initialize(context, new InitLogger(this, 0));
    }

    public static void loadBanner(Activity activity, String unitId, String adUnitId, AdLoadListener listener) {
        String bannerId = adUnitId;
        // A null or empty ad unit id skips the request and fails at once. The listener is called
        // without a null check here and in the catch block, so it must not be null.
        if (adUnitId != null && !adUnitId.equals("")) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(bannerId);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = (float) outMetrics.widthPixels;
            // Converts the pixel width to dp and truncates it: 1080 px at density 2.75 gives
            // 392.7, so 392 dp is passed for the adaptive size.
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            adView.setAdSize(adSize);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            RequestConfiguration configuration = RequestConfigProvider.getRequestConfiguration();
            // The configuration is SDK-wide, so it applies to this request and to any request made
            // after it.
            MobileAds.setRequestConfiguration(configuration);

            try {
                // The listener is attached before loadAd so no load event is missed; an exception
                // thrown by either call is reported as an ADS_ADMOB failure.
                adView.setAdListener(new BannerAdListener(activity, adView, unitId, listener));
                adView.loadAd(request);
            } catch (Exception exception) {
                listener.onAdFailed(AdsEnum.ADS_ADMOB);
                exception.printStackTrace();
            }
        } else {
            listener.onAdFailed(AdsEnum.ADS_ADMOB);
        }
    }

    public static void loadCollapsibleBanner(Activity activity, String unitId, String adUnitId, AdLoadListener listener) {
        String bannerId = adUnitId;
        if (adUnitId != null && !adUnitId.equals("")) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(bannerId);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = (float) outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            adView.setAdSize(adSize);
            Bundle extras = new Bundle();
            // This network extra asks AdMob for a collapsible banner anchored at the bottom; the
            // other steps match loadBanner.
            extras.putString("collapsible", "bottom");
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            RequestConfiguration configuration = RequestConfigProvider.getRequestConfiguration();

            MobileAds.setRequestConfiguration(configuration);
            try {
                adView.setAdListener(new BannerAdListener(activity, adView, unitId, listener));
                adView.loadAd(request);
            } catch (Exception exception) {
                listener.onAdFailed(AdsEnum.ADS_ADMOB);
                exception.printStackTrace();
            }
        } else {
            listener.onAdFailed(AdsEnum.ADS_ADMOB);
        }
    }


    /**
     * Double-checked locking: the lock is taken only while instance is null, and the inner check
     * stops two racing threads from building two managers.
     */
    public static AdMobManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdMobManager.class) {
                if (instance == null) {
                    instance = new AdMobManager(context);
                }
            }
        }
        return instance;
    }


}
