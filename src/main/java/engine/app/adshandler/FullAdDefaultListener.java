/*
 * Walks the provider list for a default full-screen ad: each failure advances the index held in
 * the shared AdLayoutParams and asks loadFullAdDefault to try again for the same placement.
 */
package engine.app.adshandler;

import android.app.Activity;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import params.AdLayoutParams;

class FullAdDefaultListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AdLayoutParams state;
    public final Activity activity;
    public final String placement;

    public FullAdDefaultListener(Activity activity, AdLayoutParams adLayoutParams, AdsHandler adsHandler, String str) {
        this.loader = adsHandler;
        this.state = adLayoutParams;
        this.activity = activity;
        this.placement = str;
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdFailed(AdsEnum adsEnum, String str) {
        AdLayoutParams adLayoutParams = this.state;
        // The index must be bumped before the call; otherwise the loader would retry the provider
        // that just failed.
        adLayoutParams.providerIndex++;
        this.loader.loadFullAdDefault(this.activity, this.placement, adLayoutParams);
        adsEnum.name();
    }

    /**
     * Close and load are ignored, so no caller learns from this listener when the ad shows or
     * finishes.
     */
    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
    }
}
