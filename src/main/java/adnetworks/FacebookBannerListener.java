/*
 * Passes the banner's load outcome on to one AdLoadListener: a load hands over the stored AdView,
 * and an error reports the Facebook network as failed.
 */
package adnetworks;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import engine.app.enginev4.AdsEnum;
import listeners.AdLoadListener;

/** A Facebook banner's result for its slot. */
public class FacebookBannerListener implements AdListener {
    public final AdView adView;
    public final AdLoadListener listener;

    public FacebookBannerListener(AdView adView, AdLoadListener listener) {
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        listener.onAdFailed(AdsEnum.ADS_FACEBOOK);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The Ad argument is not used; the AdView kept at construction is sent, so build this with
        // the view that is loading.
        listener.onAdLoaded(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
