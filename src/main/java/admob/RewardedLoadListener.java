package admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

/**
 * Load callback for one rewarded request. Success stores the ad on the manager and tells the
 * listener. Failure clears it and reports the message to the listener.
 */
public final class RewardedLoadListener extends RewardedAdLoadCallback {
    public final RewardedAdManager manager;
    public final AppFullAdsListener listener;

    public RewardedLoadListener(RewardedAdManager manager, AppFullAdsListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared before the listener is told, so code reacting to the failure finds no earlier ad
        // on the manager.
        manager.rewardedAd = null;
        listener.onFullAdFailed(AdsEnum.ADS_REWARDED_ADMOB, error.getMessage());
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        manager.rewardedAd = ad;
        listener.onFullAdLoaded();
    }
}
