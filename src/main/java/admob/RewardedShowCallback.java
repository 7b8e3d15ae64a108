/*
 * Handles a rewarded ad's full-screen display. Showing it clears the manager's stored ad and
 * signals the listener, a show failure is reported with the numeric error code, and dismissal does
 * nothing.
 */
package admob;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

public final class RewardedShowCallback extends FullScreenContentCallback {
    public final RewardedAdManager manager;
    public final AppFullAdsListener listener;

    public RewardedShowCallback(RewardedAdManager manager, AppFullAdsListener listener, Activity mAct, String mRewardedVideo) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        listener.onFullAdFailed(AdsEnum.ADS_REWARDED_ADMOB, String.valueOf(error.getCode()));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // A rewarded ad can be shown only once, so clearing it means the next show needs a fresh
        // load.
        manager.rewardedAd = null;
        listener.onFullAdLoaded();
    }
}
