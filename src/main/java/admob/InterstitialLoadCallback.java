/*
 * Receives AdMob interstitial load results and records an analytics event whose name starts with
 * prefix. It keeps the loaded ad on the AdmobBannerLoader holder, or clears it on failure. The
 * notify flag decides whether the AppFullAdsListener also hears the outcome.
 */
package admob;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

import config.AdsConfig;

import util.Preconditions2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdmobBannerLoader holder;
    public final Context context;
    public final String prefix;
    public final boolean notify;
    public final AppFullAdsListener listener;


    public InterstitialLoadCallback(AdmobBannerLoader holder, Context context, String prefix, boolean notify, AppFullAdsListener listener) {
        super();
        this.holder = holder;
        this.context = context;
        this.prefix = prefix;
        this.notify = notify;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        String eventPrefix = this.prefix;
        int configMode = AdsConfig.mode;
        // The event name is prefix, then the fixed tag, then the error's message text.
        Preconditions2.logEvent(context, eventPrefix + "FULL_ADS_FAILED_WITH_CODE_" + adError.getMessage());
        // Clearing the holder's ad stops an earlier interstitial from being treated as ready after
        // this failure.
        holder.interstitialAd = null;
        // When notify is true, listener must be non-null because it is called without a check.
        if (this.notify) {
            AdsEnum adType = AdsEnum.FULL_ADS_ADMOB;
            String errMessage = adError.getMessage();
            this.listener.onFullAdFailed(adType, errMessage);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        String eventPrefix = this.prefix;
        int configMode = AdsConfig.mode;
        Preconditions2.logEvent(context, eventPrefix + "FULL_ADS_REQUEST");
        // Replaces any ad already held, whether or not notify is set.
        holder.interstitialAd = interstitialAd;
        if (this.notify) {
            listener.onFullAdLoaded();
        }
    }
}
