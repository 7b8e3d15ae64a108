/*
 * Loads AdMob adaptive banners and holds at most one AdMob interstitial ready to show.
 * loadInterstitial requests an ad, and InterstitialLoadCallback2 stores the result in
 * interstitialAd. showInterstitial installs an InterstitialContentCallback and shows the ad; that
 * callback clears the field once the ad is shown and may start the next load on dismiss. Both load
 * paths attach AppLovin extras with muted audio and apply the shared request configuration before
 * each request.
 */
package admob;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import java.util.Objects;

import config.RequestConfigProvider;
import listeners.AdLoadListener;

// ====== Interstitial Ad Manager Class (Singleton Pattern)  =======
public final class InterstitialAdManager {

  /**
   * Written by the load and content callbacks. Null means no interstitial is ready to show.
   */
  public InterstitialAd interstitialAd;
  public static InterstitialAdManager instance;

  public InterstitialAdManager(Context context) {
    // Initialize the Google Mobile Ads SDK
    MobileAds.initialize(context, new InitLogger(this, 2));
  }

  public static void loadBanner(Activity activity, String adUnitId, AdLoadListener callback) {
    // A missing ad unit id reports ADS_ADMOB_MEDIATION at once, without creating a view.
    if (adUnitId == null || adUnitId.equals("")){
      callback.onAdFailed(AdsEnum.ADS_ADMOB_MEDIATION);
    } else {
      AdView bannerAd = new AdView(activity);
      bannerAd.setAdUnitId(adUnitId);

      Display display = activity.getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = new DisplayMetrics();
      display.getMetrics(outMetrics);

      float density  = outMetrics.density;

      float adWidthPixels = outMetrics.widthPixels;

      // Converts the screen width to dp. For example, 1080 px at density 2.75 gives 392.7, which
      // is truncated to 392.
      int adWidth = (int) (adWidthPixels / density);

      // Asks for the anchored adaptive size that fits that width in the current orientation.
      AdSize minimumAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
      bannerAd.setAdSize(minimumAdaptiveBannerAdSize);

      Bundle extras = new AppLovinExtras.Builder().setMuteAudio(true).build();

      AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(ApplovinAdapter.class, extras).build();

      // The configuration is applied globally before each load, so the request uses the current
      // settings.
      MobileAds.setRequestConfiguration(RequestConfigProvider.getRequestConfiguration());
      try {
        bannerAd.setAdListener(new AdMobListener(bannerAd, callback));
        bannerAd.loadAd(adRequest);
      } catch (Exception e) {
        callback.onAdFailed(AdsEnum.ADS_ADMOB_MEDIATION);
        e.printStackTrace();
      }
    }
  }

  public static InterstitialAdManager getInstance(Context context) {
    if (instance == null) {
      synchronized (InterstitialAdManager.class) {
        if (instance == null) {
          instance = new InterstitialAdManager(context);
        }
      }
    }
    return instance;
  }

  public final void loadInterstitial(Context context, String adUnitId, AppFullAdsListener listener, boolean reloadOnFail) {
    if (adUnitId == null || adUnitId.equals("")) {
      listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB_MEDIATION, "Init FullAds Id null");
      return;
    }
    // Trimming happens after the empty check, and the trimmed id is what gets requested.
    adUnitId = adUnitId.trim();

    Bundle extras = new AppLovinExtras.Builder().setMuteAudio(true).build();

    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(ApplovinAdapter.class, extras).build();

    MobileAds.setRequestConfiguration(RequestConfigProvider.getRequestConfiguration());
    // reloadOnFail is passed to the load callback, which decides from it whether the listener
    // hears the result.
    InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback2(this, reloadOnFail, listener));
  }

  public final void showInterstitial(Activity activity, AppFullAdsListener listener, String placementId, boolean reloadOnDismiss) {

    // The listener is called even on this path, so it must be non-null.
    if (activity == null || placementId == null || placementId.equals("")) {
      listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB_MEDIATION, "FullAds Id null");
      return;
    }

    // placementId also serves as the ad unit id for any reload started here or after dismissal.
    placementId = placementId.trim();

    if (interstitialAd != null) {
      interstitialAd.getResponseInfo().getMediationAdapterClassName();
      Objects.toString(interstitialAd.getResponseInfo().getAdapterResponses());
      interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this
              , listener, reloadOnDismiss, activity, placementId ));
      interstitialAd.show(activity);

    } else {
      // With no ad ready and the flag false, a new load starts with false, so the listener never
      // hears that load's result. The failure below is reported immediately in either case.
      if (!reloadOnDismiss) {
        loadInterstitial(activity, placementId, listener, false);
      }
      listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB_MEDIATION, "Admob Interstitial null");
    }
  }

}
