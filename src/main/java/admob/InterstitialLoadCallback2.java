/*
 * Receives the outcome of one interstitial load. It stores the ad on the manager when the load
 * succeeds and clears it when the load fails. The listener hears the outcome only when
 * reloadOnFail is true; the reloads started after a miss or a dismissal pass false, so they update
 * the stored ad silently.
 */
package admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
  
  public final InterstitialAdManager owner;
  /**
   * This flag controls whether the listener is notified of success and failure alike. It does not
   * trigger any retry.
   */
  public final boolean reloadOnFail;
  public final AppFullAdsListener listener;

  public InterstitialLoadCallback2(InterstitialAdManager interstitialAdManager, boolean reload, AppFullAdsListener listener) {
    owner = interstitialAdManager;
    reloadOnFail = reload;
    this.listener = listener;
  }

  @Override
  public final void onAdFailedToLoad(LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);

    owner.interstitialAd = null;

    if(reloadOnFail)
      listener.onFullAdFailed(AdsEnum.FULL_ADS_ADMOB_MEDIATION, loadAdError.getMessage());

  }

  @Override
  public final void onAdLoaded(InterstitialAd ad) {
    super.onAdLoaded(ad);
    // The ad is stored before the listener is told, so a show started from onFullAdLoaded finds
    // it.
    owner.interstitialAd = ad;
    if(reloadOnFail)
      listener.onFullAdLoaded();

    owner.interstitialAd.getResponseInfo().getMediationAdapterClassName();
  }
}
