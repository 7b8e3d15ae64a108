/*
 * Drives provider fallback for loadFullAd at one placement. On failure it increments providerIndex
 * on the AdLayoutParams it shares with the loader and calls loadFullAd again with that same
 * object, so each retry starts one provider further on. Close and load events only print to
 * standard output.
 */
package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import java.util.Objects;

import params.AdLayoutParams;

class FullAdLoadListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AdLayoutParams state;
    public final Activity activity;
    public final String placement;

    public FullAdLoadListener(Activity activity, AdLayoutParams adLayoutParams, AdsHandler adsHandler, String str) {
        this.loader = adsHandler;
        this.state = adLayoutParams;
        this.activity = activity;
        this.placement = str;
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdFailed(AdsEnum adsEnum, String str) {
        AdLayoutParams adLayoutParams = this.state;
        // Because the same params object is reused for every retry, one chain of failures advances
        // a single counter rather than starting again from its first value.
        adLayoutParams.providerIndex++;
        this.loader.loadFullAd(this.activity, this.placement, adLayoutParams);
        Objects.toString(adsEnum);
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
        System.out.println("BBB AHandler.onFullAdClosed");
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
        System.out.println("BBB AHandler.onFullAdLoaded");
    }
}
