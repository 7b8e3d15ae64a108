/*
 * Runs the launch full-screen ad through the LAUNCH_FULL_ADS provider list. Once the ad closes or
 * every provider has failed, it hands control to AdsHandler.waitForForeground with the
 * TransLaunchResultCallback. The provider index lives in the shared AdLayoutParams, so each retry
 * starts where the last failure left it.
 */
package engine.app.adshandler;

import android.app.Activity;

import app.ads.TransLaunchResultCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.server.v2.Slave;

import java.util.Objects;

import params.AdLayoutParams;

class LaunchFullAdListener implements AppFullAdsListener {
    public final AdsHandler loader;
    public final AdLayoutParams state;
    public final Activity activity;
    public final TransLaunchResultCallback config;
    public final String placement;

    public LaunchFullAdListener(Activity activity, AdLayoutParams adLayoutParams, TransLaunchResultCallback transLaunchResultCallback, AdsHandler adsHandler, String str) {
        this.loader = adsHandler;
        this.state = adLayoutParams;
        this.activity = activity;
        this.config = transLaunchResultCallback;
        this.placement = str;
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdFailed(AdsEnum adsEnum, String str) {
        AdLayoutParams adLayoutParams = this.state;
        int i = adLayoutParams.providerIndex;
        Objects.toString(adsEnum);
        int i2 = i + 1;
        adLayoutParams.providerIndex = i2;
        // With three providers, a failure at index 2 stores 3, which is not below the size, so the
        // launch flow continues without an ad. A failure at index 0 stores 1, and loadLaunchFullAd
        // tries provider 1.
        if (i2 >= Slave.LAUNCH_FULL_ADS_providers.size()) {
            AdsHandler.waitForForeground(this.loader, this.activity, this.config);
        } else {
            this.loader.loadLaunchFullAd(this.activity, this.placement, adLayoutParams, this.config);
        }
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdClosed() {
        TransLaunchResultCallback transLaunchResultCallback = this.config;
        Objects.toString(transLaunchResultCallback);
        // Closing takes the same exit as running out of providers.
        AdsHandler.waitForForeground(this.loader, this.activity, transLaunchResultCallback);
    }

    @Override // engine.app.listener.AppFullAdsListener
    public final void onFullAdLoaded() {
        System.out.println("NewEngine loadFullAdsOnLaunch onFullAdLoaded");
    }
}
