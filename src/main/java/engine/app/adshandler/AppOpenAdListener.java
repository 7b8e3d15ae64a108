package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.server.v2.Slave;

import params.AdLayoutParams;

/**
 * Wraps an optional outer listener and forwards close and load events to it unchanged. A failure
 * reaches it only when no provider is left to try.
 */
class AppOpenAdListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AppFullAdsListener listener;
    public final AdLayoutParams state;
    public final Activity activity;

    public AppOpenAdListener(Activity activity, AdLayoutParams adLayoutParams, AdsHandler adsHandler, AppFullAdsListener appFullAdsListener) {
        this.loader = adsHandler;
        this.listener = appFullAdsListener;
        this.state = adLayoutParams;
        this.activity = activity;
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdFailed(AdsEnum adsEnum, String str) {
        AdLayoutParams adLayoutParams = this.state;
        adLayoutParams.providerIndex++;
        boolean noneLeft = adLayoutParams.providerIndex >= Slave.APP_OPEN_ADS_providers.size();
        // The retry with the next index starts first. The outer listener hears only of the last
        // provider's failure.
        this.loader.loadAppOpenAd(this.activity, adLayoutParams, this.listener);
        AppFullAdsListener appFullAdsListener = this.listener;
        if (appFullAdsListener != null && noneLeft) {
            appFullAdsListener.onFullAdFailed(adsEnum, str);
        }
        adsEnum.name();
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
        AppFullAdsListener appFullAdsListener = this.listener;
        if (appFullAdsListener != null) {
            appFullAdsListener.onFullAdClosed();
        }
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
        AppFullAdsListener appFullAdsListener = this.listener;
        if (appFullAdsListener != null) {
            appFullAdsListener.onFullAdLoaded();
        }
    }
}
