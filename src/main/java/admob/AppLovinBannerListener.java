/*
 * Turns AppLovin banner load callbacks into AdLoadListener calls. On success it hands over the
 * AppLovinAdView given at construction, and on failure it reports ADS_APPLOVIN. Click, display and
 * hide events are ignored.
 */
package admob;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

import engine.app.enginev4.AdsEnum;
import listeners.AdLoadListener;

public final class AppLovinBannerListener implements AppLovinAdDisplayListener, AppLovinAdLoadListener, AppLovinAdClickListener {
    public final AdLoadListener listener;

    public final AppLovinAdView adView;

    public AppLovinBannerListener(AppLovinAdView adView, AdLoadListener adLoadListener) {
        this.adView = adView;
        this.listener = adLoadListener;
    }

    @Override
    public final void adClicked(AppLovinAd appLovinAd) {
    }

    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
    }

    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
    }

    @Override
    public final void adReceived(AppLovinAd ad) {
        // The listener receives the ad view passed in at construction, not the loaded ad object.
        listener.onAdLoaded(adView);
    }

    @Override
    public final void failedToReceiveAd(int errorCode) {
        // The AppLovin error code is dropped; only the provider is reported.
        listener.onAdFailed(AdsEnum.ADS_APPLOVIN);
    }
}
