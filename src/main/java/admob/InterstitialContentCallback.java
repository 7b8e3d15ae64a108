/*
 * Follows one shown interstitial through its full-screen lifecycle for the listener. Once the ad
 * shows, it clears the manager's stored ad, so showInterstitial will not reuse an ad that has
 * already been displayed. It reports show failures and closes to the listener, and on dismiss it
 * may start the next load.
 */
package admob;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

public final class InterstitialContentCallback extends FullScreenContentCallback {

  public final InterstitialAdManager owner;
  public final AppFullAdsListener listener;
  /**
   * When false, dismissal starts a new load for placementId.
   */
  public final boolean reloadOnDismiss;
  public final Activity activity;
  public final String placementId;

  public InterstitialContentCallback(InterstitialAdManager interstitialAdManager, AppFullAdsListener listener, boolean reload, Activity activity, String placementId) {
    owner = interstitialAdManager;
    this.listener = listener;
    reloadOnDismiss = reload;
    this.activity = activity;
    this.placementId = placementId;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    super.onAdDismissedFullScreenContent();

    // The reload passes false, so its result updates the stored ad without notifying the listener.
    // The reload starts before onFullAdClosed is called.
    if(!reloadOnDismiss)
      owner.loadInterstitial(activity, placementId, listener,false);
    listener.onFullAdClosed();
  }

  @Override
  public final void onAdFailedToShowFullScreenContent(AdError adError) {
    super.onAdFailedToShowFullScreenContent(adError);

    // A show failure leaves owner.interstitialAd set, so the same ad object stays stored.
    listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB_MEDIATION, adError.getMessage());
  }

  @Override
  public final void onAdImpression() {
    super.onAdImpression();
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    super.onAdShowedFullScreenContent();
    if (owner.interstitialAd != null) {
      owner.interstitialAd.getResponseInfo().getMediationAdapterClassName();
    }
    // Cleared after display, so the next showInterstitial takes the no-ad path until a load
    // succeeds.
    owner.interstitialAd = null;
  }
}
