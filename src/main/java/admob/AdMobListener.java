/*
 * Bridges AdMob ad events to an AdLoadListener. An int variant picks the behaviour in each
 * callback. Variant 2, set by the two-argument constructor around a banner AdView, is the only one
 * that reports a successful load, and it hands that AdView to the callback. Every variant reports
 * a load failure as ADS_ADMOB_MEDIATION. Click, close, impression and open events only reach the
 * base AdListener.
 */
package admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import engine.app.enginev4.AdsEnum;

import app.ads3.NativeAdCallback;

import listeners.AdLoadListener;

import java.util.Objects;

public final class AdMobListener extends AdListener {
    /**
     * Variants 0 and 1 come from the native constructor and variant 2 from the AdView constructor;
     * any other value takes the default branches.
     */
    public final int variant;
    /**
     * Holds a NativeAdManager or an AdView, depending on the constructor; only variant 2 casts it
     * to AdView.
     */
    public final Object adView;
    public final AdLoadListener callback;

    /**
     * If variant 2 is passed here, onAdLoaded would cast a NativeAdManager to AdView and throw
     * ClassCastException.
     */
    public AdMobListener(NativeAdManager nativeAdManager, NativeAdCallback adCallback, int variant) {
        this.variant = variant;
        this.adView = nativeAdManager;
        this.callback = adCallback;
    }

    @Override
    public void onAdClicked() {
        switch (this.variant) {
            case 0:
                super.onAdClicked();
                return;
            case 1:
                super.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.variant) {
            case 0:
                super.onAdClosed();
                return;
            case 1:
                super.onAdClosed();
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.variant) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                // Variants 0 and 1 accept a null callback and then report nothing.
                AdLoadListener adLoadListener = this.callback;
                if (adLoadListener != null) {
                    adLoadListener.onAdFailed(AdsEnum.ADS_ADMOB_MEDIATION);
                    return;
                }
                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                System.out.println("NewEngine getNewBannerRectangle Mediation getNativeRectangleAds " + loadAdError.getMessage());
                AdLoadListener adLoadListener2 = this.callback;
                if (adLoadListener2 != null) {
                    adLoadListener2.onAdFailed(AdsEnum.ADS_ADMOB_MEDIATION);
                    return;
                }
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                // Variant 2 lands here and calls the callback without a null check, so the AdView
                // constructor needs a non-null listener.
                this.callback.onAdFailed(AdsEnum.ADS_ADMOB_MEDIATION);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.variant) {
            case 0:
                super.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.variant) {
            case 2:
                super.onAdLoaded();
                AdView adView = (AdView) this.adView;
                ResponseInfo responseInfo = adView.getResponseInfo();
                // Throws NullPointerException before the callback fires if the view has no
                // response info.
                Objects.requireNonNull(responseInfo);
                responseInfo.getMediationAdapterClassName();
                this.callback.onAdLoaded(adView);
                return;
            default:
                // For variants 0 and 1 a successful load reaches only the base class, so the
                // callback is not told.
                super.onAdLoaded();
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.variant) {
            case 0:
                super.onAdOpened();
                return;
            case 1:
                super.onAdOpened();
                return;
            default:
                super.onAdOpened();
                return;
        }
    }

    public AdMobListener(AdView adView, AdLoadListener adLoadListener) {
        this.variant = 2;
        this.adView = adView;
        this.callback = adLoadListener;
    }
}
