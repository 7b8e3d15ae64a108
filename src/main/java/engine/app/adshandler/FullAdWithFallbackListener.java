/*
 * Keeps a loadFullAdWithFallback request moving through providers: every failure advances
 * providerIndex in the shared AdLayoutParams and calls the loader again for the same activity and
 * placement.
 */
package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import java.util.Objects;

import params.AdLayoutParams;

class FullAdWithFallbackListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AdLayoutParams state;
    public final Activity activity;
    public final String placement;

    public FullAdWithFallbackListener(Activity activity, AdLayoutParams adLayoutParams, AdsHandler adsHandler, String str) {
        this.loader = adsHandler;
        this.state = adLayoutParams;
        this.activity = activity;
        this.placement = str;
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdFailed(AdsEnum adsEnum, String str) {
        AdLayoutParams adLayoutParams = this.state;
        // The index is not compared with any provider count in this class.
        adLayoutParams.providerIndex++;
        this.loader.loadFullAdWithFallback(this.activity, this.placement, adLayoutParams);
        Objects.toString(adsEnum);
    }

    /**
     * Close and load do nothing, so success and dismissal end the chain silently, and only
     * failures trigger more work.
     */
    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
    }
}
