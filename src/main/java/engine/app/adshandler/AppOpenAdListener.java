package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import params.AdLayoutParams;

/**
 * Wraps an optional outer listener and forwards close and load events to it unchanged.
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
        // The retry with the next index starts before the outer listener hears of the failure. The
        // outer listener sees every single provider failure, not just the last one.
        this.loader.loadAppOpenAd(this.activity, adLayoutParams, this.listener);
        AppFullAdsListener appFullAdsListener = this.listener;
        if (appFullAdsListener != null) {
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
