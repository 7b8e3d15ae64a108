/*
 * Starts the Mobile Ads SDK on construction and loads AdMob rewarded ads by unit id. Results
 * arrive through RewardedLoadListener, which stores the loaded ad in rewardedAd; every failure
 * reaches the listener as ADS_REWARDED_ADMOB.
 */
package admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import config.RequestConfigProvider;

public final class RewardedAdManager {
    public static RewardedAdManager instance;
    public RewardedAd rewardedAd;

    public RewardedAdManager(Activity activity) {
        MobileAds.initialize(activity, new InitLogger(this, 3));
    }

    public final void loadAd(Activity activity, String adId, AppFullAdsListener listener) {
        // A null or empty id fails at once with a fixed message; an id of only spaces passes this
        // check and is trimmed to empty.
        if (adId != null && !adId.equals("")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RequestConfiguration requestConfiguration = RequestConfigProvider.getRequestConfiguration();
            // The request configuration and muting are set SDK-wide, so they also apply to later
            // requests.
            MobileAds.setRequestConfiguration(requestConfiguration);
            MobileAds.setAppMuted(true);
            try {
                RewardedAd.load(activity, adId.trim(), adRequest, new RewardedLoadListener(this, listener));
            } catch (Exception e) {
                listener.onFullAdFailed(AdsEnum.ADS_REWARDED_ADMOB, e.getMessage());
            }
        } else {
            listener.onFullAdFailed(AdsEnum.ADS_REWARDED_ADMOB, "Rewarded Video Id null");
        }
    }
}
