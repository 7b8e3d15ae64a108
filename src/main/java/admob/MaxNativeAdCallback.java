/*
 * Handles one AppLovin MAX native ad load for an AppLovinMaxLoader, so that loader holds at most
 * one loaded ad. On success it destroys the loader's previous ad through nativeAdLoader, records
 * the new ad in loadedAd and passes the rendered view to the callback. On failure it reports
 * ADS_APPLOVIN_MAX. Every switch branch, default included, does the same work whatever the
 * variant.
 */
package admob;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import engine.app.enginev4.AdsEnum;

import java.util.Objects;

import listeners.AdLoadListener;

public final class MaxNativeAdCallback extends MaxNativeAdListener {

  /**
   * Any int is accepted, since values outside 0 to 2 fall to default, which behaves identically.
   */
  public final int variant;

  public final AppLovinMaxLoader owner;
  public final AdLoadListener callback;

  public MaxNativeAdCallback(AppLovinMaxLoader provider, AdLoadListener callback, int i) {
    variant = i;
    this.owner = provider;
    this.callback = callback;
  }

  @Override
  public final void onNativeAdClicked(MaxAd ad) { }

  @Override
  public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    // Every branch reports the same failure. The owner's loadedAd is left untouched, so a
    // previously loaded ad stays in place.
    switch(variant) {
      case 0:
        callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
        break;
      case 1:
        callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
        break;
      case 2:
        callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
        break;
      default:
        callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
        break;
    }
  }

  @Override
  public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
    switch(variant) {
      case 0:
        // The values these getters return are discarded and change no state.
        ad.getNetworkName();
        ad.getNetworkPlacement();
        ad.getPlacement();
        Objects.toString(ad.getFormat());
        Objects.toString(ad.getWaterfall());

        // The old ad is destroyed before the reference is replaced. For example, after two
        // successful loads, the first ad has been destroyed and loadedAd holds the second.
        if(owner.loadedAd != null)
          owner.nativeAdLoader.destroy(owner.loadedAd);
        owner.loadedAd = ad;

        // The callback receives the MaxNativeAdView, while the MaxAd itself stays on the owner for
        // a later destroy.
        callback.onAdLoaded(view);

        break;
      case 1:
        ad.getNetworkName();
        ad.getNetworkPlacement();
        ad.getPlacement();
        Objects.toString(ad.getFormat());
        Objects.toString(ad.getWaterfall());

        if(owner.loadedAd != null)
          owner.nativeAdLoader.destroy(owner.loadedAd);
        owner.loadedAd = ad;

        callback.onAdLoaded(view);
        break;
      case 2:
        ad.getNetworkName();
        ad.getNetworkPlacement();
        ad.getPlacement();
        Objects.toString(ad.getFormat());
        Objects.toString(ad.getWaterfall());

        if(owner.loadedAd != null)
          owner.nativeAdLoader.destroy(owner.loadedAd);
        owner.loadedAd = ad;

        callback.onAdLoaded(view);
        break;
      default:
        ad.getNetworkName();
        ad.getNetworkPlacement();
        ad.getPlacement();
        Objects.toString(ad.getFormat());
        Objects.toString(ad.getWaterfall());

        if(owner.loadedAd != null)
          owner.nativeAdLoader.destroy(owner.loadedAd);
        owner.loadedAd = ad;

        callback.onAdLoaded(view);
        break;
    }
  }
}
