/*
 * Adapts AppLovin MAX banner events to an AdLoadListener. A successful load returns the MaxAdView
 * given at construction, and both load failures and display failures report ADS_APPLOVIN_MAX.
 * Click, expand, collapse, display and hide events are ignored.
 */
package admob;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import engine.app.enginev4.AdsEnum;

import java.util.Objects;

import listeners.AdLoadListener;

public final class MaxBannerAdListener implements MaxAdViewAdListener {

  public final MaxAdView adView;
  public final AdLoadListener callback;

  public MaxBannerAdListener(MaxAdView adView, AdLoadListener callback) {
    this.adView = adView;
    this.callback = callback;
  }

  @Override
  public final void onAdClicked(MaxAd ad) { }

  @Override
  public final void onAdCollapsed(MaxAd ad) { }

  @Override
  public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    // Display and load failures send the same value, so the callback cannot tell them apart.
    callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
  }

  @Override
  public final void onAdDisplayed(MaxAd ad) { }

  @Override
  public final void onAdExpanded(MaxAd ad) { }

  @Override
  public final void onAdHidden(MaxAd ad) { }

  @Override
  public final void onAdLoadFailed(String adUnitId, MaxError error) {
    callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
  }

  @Override
  public final void onAdLoaded(MaxAd ad) {
    // The values these getters return are discarded; only the callback call below changes
    // anything.
    ad.getNetworkName();
    ad.getNetworkPlacement();
    ad.getPlacement();
    Objects.toString(ad.getFormat());
    Objects.toString(ad.getWaterfall());
    ad.toString();

    callback.onAdLoaded(adView);
  }
}
