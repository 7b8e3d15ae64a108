/*
 * Forwards interstitial events to an AppFullAdsListener. Load and error events are passed on only
 * when showAd is set, and a dismissal always reaches onFullAdClosed. A display is only logged.
 */
package admob;

import java.io.PrintStream;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

public final class FbInterstitialListener implements InterstitialAdListener {

    public final AppFullAdsListener callback;
    /**
     * When false, the load is silent: the listener learns neither success nor failure, only a
     * later dismissal.
     */
    public final boolean showAd;

    public FbInterstitialListener(AppFullAdsListener appFullAdsListener, boolean z) {
        this.callback = appFullAdsListener;
        this.showAd = z;
    }

    @Override
    public final void onAdClicked(Ad ad) {}
    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        System.out.println("Hello showFullAdsOnExit fullads checked 0010");
    }
    @Override
    public final void onLoggingImpression(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        if (this.showAd) {
            this.callback.onFullAdLoaded();
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        if (this.showAd) {
            AdsEnum adsEnum = AdsEnum.FULL_ADS_FACEBOOK;
            String errorMessage = adError.getErrorMessage();
            // The SDK's error text goes out together with FULL_ADS_FACEBOOK, so the caller can
            // tell which source failed and why.
            this.callback.onFullAdFailed(adsEnum, errorMessage);
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        StringBuilder sb = new StringBuilder();
        sb.append("Hello showFullAdsOnExit fullads checked 009");
        PrintStream printStream = System.out;
        printStream.println(sb.toString());
        // callback is used here without a check, as it is in the gated branches, so it must not be
        // null.
        this.callback.onFullAdClosed();
    }
}
