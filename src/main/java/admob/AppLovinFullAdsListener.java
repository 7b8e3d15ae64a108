/*
 * Receives AppLovin full-screen ad loads for an AppLovinBannerLoader and stores each received ad
 * in the loader's loadedAd field. notifyOnLoad decides whether the AppFullAdsListener hears about
 * the outcome at all, for success and failure alike.
 */
package admob;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

public final class AppLovinFullAdsListener implements AppLovinAdLoadListener {
    public final boolean notifyOnLoad;
    public final AppLovinBannerLoader owner;
    public final AppFullAdsListener listener;

    public AppLovinFullAdsListener(AppLovinBannerLoader appLovinBannerLoader, boolean notifyOnLoad, AppFullAdsListener appFullAdsListener) {
        this.owner = appLovinBannerLoader;
        this.notifyOnLoad = notifyOnLoad;
        this.listener = appFullAdsListener;
    }

    @Override
    public final void adReceived(AppLovinAd appLovinAd) {
        AppFullAdsListener appFullAdsListener = this.listener;
        try {
            // The ad is stored before the listener is notified, so a listener reacting to
            // onFullAdLoaded finds it on the loader. An exception thrown during notification is
            // reported as a load failure carrying its message.
            this.owner.loadedAd = appLovinAd;
            if (this.notifyOnLoad) {
                appFullAdsListener.onFullAdLoaded();
            }
            System.out.println("AppLovinAdsProvider.adReceived");
        } catch (Exception e) {
            appFullAdsListener.onFullAdFailed(AdsEnum.FULL_ADS_APPLOVIN, e.getMessage());
        }
    }

    @Override
    public final void failedToReceiveAd(int errorCode) {
        System.out.println("AppLovinAdsProvider.failedToReceiveAd");
        if (this.notifyOnLoad) {
            // The code is passed as text, so code 5 becomes "5".
            this.listener.onFullAdFailed(AdsEnum.FULL_ADS_APPLOVIN, String.valueOf(errorCode));
        }
    }
}
