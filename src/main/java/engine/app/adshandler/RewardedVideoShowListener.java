/*
 * Shows an already loaded rewarded video, falling through the REWARDED_VIDEO providers on failure.
 * Each failure advances providerIndex on the shared AdLayoutParams. For an AdMob rewarded
 * provider, it either attaches a RewardedShowCallback holding a fresh listener and shows the ad,
 * or reports failure to that fresh listener at once, which repeats the step for the next index.
 */
package engine.app.adshandler;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

import app.imaging.MultiCallback;

import ads.BannerAdLoader;

import params.AdLayoutParams;

import admob.RewardedAdManager;
import admob.RewardedShowCallback;

class RewardedVideoShowListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AdLayoutParams state;
    public final Activity activity;

    public RewardedVideoShowListener(Activity activity, AdLayoutParams adLayoutParams, AdsHandler adsHandler) {
        this.loader = adsHandler;
        this.state = adLayoutParams;
        this.activity = activity;
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdFailed(AdsEnum adsEnum, String str) {
        AdLayoutParams adLayoutParams = this.state;
        adLayoutParams.providerIndex++;
        this.loader.getClass();
        BannerAdLoader bannerAdLoader = BannerAdLoader.getInstance();
        int i = adLayoutParams.providerIndex;
        Activity activity = this.activity;
        // The new listener shares the same params object, so its own failures keep advancing the
        // one counter.
        RewardedVideoShowListener retryListener = new RewardedVideoShowListener(activity, adLayoutParams, this.loader);
        bannerAdLoader.getClass();
        if (i < Slave.REWARDED_VIDEO_providers.size()) {
            AdsProviders adsProviders = Slave.REWARDED_VIDEO_providers.get(i);
            adsProviders.provider_id.getClass();
            if (adsProviders.provider_id.equals("Admob_Rewarded_Video")) {
                if (RewardedAdManager.instance == null) {
                    synchronized (RewardedAdManager.class) {
                        if (RewardedAdManager.instance == null) {
                            RewardedAdManager.instance = new RewardedAdManager(activity);
                        }
                    }
                }
                RewardedAdManager rewardedAdManager = RewardedAdManager.instance;
                String str3 = adsProviders.ad_id;
                rewardedAdManager.getClass();
                AdsEnum adsEnum2 = AdsEnum.ADS_REWARDED_ADMOB;
                // A missing activity, a null or empty ad id, or no loaded RewardedAd each count as
                // a failure for this provider.
                if (activity != null && str3 != null && !str3.equals("")) {
                    RewardedAd rewardedAd = rewardedAdManager.rewardedAd;
                    if (rewardedAd != null) {
                        // The show callback receives the retry listener and the trimmed id, and it
                        // is set before show so it is in place when the ad opens.
                        rewardedAd.setFullScreenContentCallback(new RewardedShowCallback(rewardedAdManager, retryListener, activity, str3.trim()));
                        rewardedAdManager.rewardedAd.show(activity, new MultiCallback(rewardedAdManager, null, 15));
                    } else {
                        // Example with two AdMob providers and nothing loaded: the first failure
                        // moves the index from 0 to 1, this call moves it to 2, and since 2 is not
                        // below 2 the recursion ends.
                        retryListener.onFullAdFailed(adsEnum2, "Rewarded Video object null");
                    }
                } else {
                    retryListener.onFullAdFailed(adsEnum2, "Rewarded Video Id null");
                }
            }
        }
        adsEnum.name();
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
    }
}
