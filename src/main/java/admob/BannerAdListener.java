/*
 * Forwards Google Mobile Ads banner events to an AdLoadListener and logs analytics events through
 * Preconditions2, each named from the placement. Building an instance logs a request event, so one
 * instance belongs to one load request. Loads and failures reach the callback; clicks and
 * impressions are only logged.
 */
package admob;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import engine.app.enginev4.AdsEnum;

import util.Preconditions2;
import listeners.AdLoadListener;

public final class BannerAdListener extends AdListener {

  public final AdView adView;
  public final AdLoadListener callback;
  public final String placement;
  public final Context context;

  public BannerAdListener(Context context, AdView adView, String placement, AdLoadListener callback) {
    this.adView = adView;
    this.callback = callback;
    this.placement = placement;
    this.context = context;

    // The event name is the placement followed by a fixed suffix. For example, placement "home_"
    // gives "home_BANNER_ADS_REQUEST".
    Preconditions2.logEvent(context, placement + "BANNER_ADS_REQUEST");
  }

  @Override
  public final void onAdClicked() {
    super.onAdClicked();
    Preconditions2.logEvent(context, placement + "BANNER_ADS_CLICK");
  }

  @Override
  public final void onAdClosed() {
    super.onAdClosed();
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {
    super.onAdFailedToLoad(error);
    // The error message is appended to the event name, so each distinct message produces a
    // distinct event name.
    Preconditions2.logEvent(context, placement + "BANNER_ADS_FAILED_WITH_CODE_" + error.getMessage());
    callback.onAdFailed(AdsEnum.ADS_ADMOB);
  }

  @Override
  public final void onAdImpression() {
    super.onAdImpression();
    Preconditions2.logEvent(context, placement + "BANNER_ADS_IMPRESSION");
    Preconditions2.logEvent(context, "small_banner_testtttt");
  }

  @Override
  public final void onAdLoaded() {
    super.onAdLoaded();
    // The callback receives the same AdView given at construction, not a new view.
    callback.onAdLoaded(adView);
  }

  @Override
  public final void onAdOpened() {
    super.onAdOpened();
  }
}
