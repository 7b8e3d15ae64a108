/*
 * Preloads a rewarded video by trying the REWARDED_VIDEO providers one after another. Each failure
 * advances the shared providerIndex and builds a fresh listener on the same AdLayoutParams. When
 * the provider at that index is the AdMob rewarded entry, it asks the lazily created
 * RewardedAdManager singleton to load that provider's ad id with the fresh listener, so the next
 * failure repeats the step.
 */
package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

import java.util.Objects;

import ads.BannerAdLoader;

import admob.RewardedAdManager;

import params.AdLayoutParams;

class RewardedVideoLoadListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AdLayoutParams state;
    public final Activity activity;

    public RewardedVideoLoadListener(Activity activity, AdLayoutParams adLayoutParams, AdsHandler adsHandler) {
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
        RewardedVideoLoadListener retryListener = new RewardedVideoLoadListener(activity, adLayoutParams, this.loader);
        bannerAdLoader.getClass();
        // The chain stops without notice when the index passes the end of the list or the provider
        // id is not the AdMob rewarded one.
        if (i < Slave.REWARDED_VIDEO_providers.size()) {
            AdsProviders adsProviders = Slave.REWARDED_VIDEO_providers.get(i);
            // Calling getClass on provider_id throws NullPointerException for a null id before
            // equals is reached.
            adsProviders.provider_id.getClass();
            if (adsProviders.provider_id.equals("Admob_Rewarded_Video")) {
                // Creates the manager on first use, checking again for null inside the class lock.
                if (RewardedAdManager.instance == null) {
                    synchronized (RewardedAdManager.class) {
                        if (RewardedAdManager.instance == null) {
                            RewardedAdManager.instance = new RewardedAdManager(activity);
                        }
                    }
                }
                RewardedAdManager.instance.loadAd(activity, adsProviders.ad_id, retryListener);
            }
        }
        Objects.toString(adsEnum);
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
        System.out.println("AHandler.onFullAdClosed");
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
        System.out.println("AHandler.loadNavigationCacheRewardedAds");
    }
}
