/*
 * Adapts AppNext banner events to an AdLoadListener. A load passes on the banner view captured at
 * construction, and an error is logged and reported as ADS_APPNEXT. Impression and click only
 * reach the base listener.
 */
package admob;

import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

import engine.app.enginev4.AdsEnum;

import listeners.AdLoadListener;

public final class AppNextBannerListener extends BannerListener {
    public final BannerView bannerView;
    public final AdLoadListener callback;

    public AppNextBannerListener(BannerView bannerView, AdLoadListener callback) {
        this.bannerView = bannerView;
        this.callback = callback;
    }

    @Override
    public void adImpression() {
        super.adImpression();
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        super.onAdLoaded(str, appnextAdCreativeType);
        // The callback gets the stored view rather than the id argument, so this listener must be
        // built with the banner it is attached to.
        this.callback.onAdLoaded(this.bannerView);
    }

    @Override
    public void onError(AppnextError appnextError) {
        super.onError(appnextError);
        System.out.println("AppNextAdsAdsListener.onError " + appnextError.getErrorMessage());
        appnextError.getErrorMessage();
        this.callback.onAdFailed(AdsEnum.ADS_APPNEXT);
    }
}
