/*
 * Turns a loaded native ad into a view. On load it inflates the large or medium layout, binds it
 * through FacebookBannerLoader.populateNativeAd and passes a LinearLayout wrapper to the
 * AdLoadListener. A load error and any exception thrown while building the view both end in
 * onAdFailed with ADS_FACEBOOK, so the caller sees a failure rather than an exception.
 */
package admob;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.enginev4.AdsEnum;
import listeners.AdLoadListener;

public final class FbNativeAdListener implements NativeAdListener {

    public final FacebookBannerLoader providerRef;
    public final AdLoadListener adCallback;
    public final Activity activityRef;
    public final boolean isLargeAd;
    /**
     * The ad object that was asked to load. This object, not the Ad argument of the callbacks, is
     * what gets bound to the layout.
     */
    public final NativeAd nativeAdInstance;

    public FbNativeAdListener(FacebookBannerLoader fbAdsProvider, AdLoadListener adLoadListener, Activity activity, boolean z, NativeAd nativeAd) {
        this.providerRef = fbAdsProvider;
        this.adCallback = adLoadListener;
        this.activityRef = activity;
        this.isLargeAd = z;
        this.nativeAdInstance = nativeAd;
    }

    @Override
    public final void onAdClicked(Ad ad) {}
    @Override
    public final void onLoggingImpression(Ad ad) {}
    @Override
    public final void onMediaDownloaded(Ad ad) {}

    @Override
    public final void onAdLoaded(Ad ad) {
        // Medium is the default layout, and isLargeAd switches it to the large one.
        int layoutId = R.layout.ad_fb_native_medium;
        AdLoadListener adLoadListener = this.adCallback;
        Activity activity = this.activityRef;
        try {
            LinearLayout linearLayout = new LinearLayout(activity);
            LayoutInflater inflater = LayoutInflater.from(activity);
            if (this.isLargeAd) {
                layoutId = R.layout.ad_fb_native_large;
            }
            FacebookBannerLoader fbAdsProvider = this.providerRef;
            NativeAd nativeAd = this.nativeAdInstance;
            NativeAdLayout nativeAdLayout = (NativeAdLayout) inflater.inflate(layoutId, linearLayout, false);
            // Binding needs the provider, the ad, the inflated ad layout and the wrapper; the ad
            // layout is attached to the wrapper only after binding.
            FacebookBannerLoader.populateNativeAd(fbAdsProvider, nativeAd, nativeAdLayout, linearLayout);
            linearLayout.addView(nativeAdLayout);
            adLoadListener.onAdLoaded(linearLayout);
        } catch (Exception e) {
            AdsEnum adsEnum = AdsEnum.ADS_FACEBOOK;
            adLoadListener.onAdFailed(adsEnum);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        AdsEnum adsEnum = AdsEnum.ADS_FACEBOOK;
        adError.getErrorMessage();
        // adCallback is used without a null check here and in onAdLoaded, so this listener needs a
        // non-null callback.
        this.adCallback.onAdFailed(adsEnum);
    }
}
