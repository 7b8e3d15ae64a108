/*
 * Retries an app-open preload with the next provider each time one fails. It does this by bumping
 * the provider index in the shared AdLayoutParams and calling preloadAppOpen again with the same
 * object. Close and load events are only printed, and nothing is forwarded to another listener.
 */
package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import java.util.Objects;

import params.AdLayoutParams;

class AppOpenPreloadListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AdLayoutParams state;
    public final Activity activity;

    public AppOpenPreloadListener(Activity activity, AdLayoutParams adLayoutParams, AdsHandler adsHandler) {
        this.loader = adsHandler;
        this.state = adLayoutParams;
        this.activity = activity;
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdFailed(AdsEnum adsEnum, String str) {
        AdLayoutParams adLayoutParams = this.state;
        // The increment writes into the object the loader reads, so the next call sees the
        // advanced index; no provider count is checked in this class.
        adLayoutParams.providerIndex++;
        this.loader.preloadAppOpen(this.activity, adLayoutParams);
        Objects.toString(adsEnum);
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
        System.out.println("AHandler.onFullAdClosed");
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
        System.out.println("AHandler.loadNavigationCacheOpenAds");
    }
}
