/*
 * Wraps Appnext for a banner, an interstitial and four native layouts. The interstitial lives in
 * one field that each load replaces and showFullAds reads, adding a close callback before showing.
 * Natives go through one private routine whose kind number picks the layout; the loaded native ad
 * is stored even when no one listens, so a call with a null listener works as a preload. Blank ids
 * start no request.
 */
package admob;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdListener;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import listeners.AdLoadListener;

/** Appnext: banner, interstitial and natives (the last native ad is kept in nativeAd). */
public final class AppNextBannerLoader {
    public static AppNextBannerLoader instance;
    public NativeAd nativeAd;
    public Interstitial interstitial;
    public final Context context;

    public AppNextBannerLoader(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is kept; later calls get the same object whatever context
     * they pass.
     */
    public static AppNextBannerLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (AppNextBannerLoader.class) {
                if (instance == null) {
                    instance = new AppNextBannerLoader(context);
                }
            }
        }
        return instance;
    }

    public static void loadBanner(Activity activity, String placementId, AdLoadListener listener) {
        if (placementId == null || placementId.trim().isEmpty()) {
            listener.onAdFailed(AdsEnum.ADS_APPNEXT);
            return;
        }
        BannerView bannerView = new BannerView(activity);
        bannerView.setPlacementId(placementId.trim());
        bannerView.setBannerSize(BannerSize.BANNER);
        // The listener gets the banner view so it can hand it on once loaded.
        bannerView.setBannerListener(new AppNextBannerListener(bannerView, listener));
        bannerView.loadAd(new BannerAdRequest());
    }

    /** Loads an interstitial; notifyLoaded / reportErrors pick which results reach the listener. */
    public void loadFullAds(Activity activity, String placementId, AppFullAdsListener listener, boolean notifyLoaded, boolean reportErrors) {
        if (placementId == null || placementId.trim().isEmpty()) {
            // reportErrors alone decides whether even this blank-id failure is reported;
            // notifyLoaded plays no part.
            if (reportErrors) listener.onFullAdFailed(AdsEnum.FULL_ADS_APPNEXT, "Id null");
            return;
        }
        // A new Interstitial on each load drops any earlier one, even one not yet shown.
        interstitial = new Interstitial(activity, placementId.trim());
        // Without notifyLoaded no loaded callback is attached, so success is silent; errors still
        // go to AppNextErrorListener, which gets reportErrors to decide whether to pass them on.
        if (notifyLoaded) {
            interstitial.setOnAdLoadedCallback(new AppNextAdLoadedListener(listener));
        }
        interstitial.setOnAdErrorCallback(new AppNextErrorListener(reportErrors, listener));
        interstitial.loadAd();
    }

    public void showFullAds(Activity activity, String placementId, AppFullAdsListener listener, boolean reloadOnClose) {
        // isAdLoaded is false both for a pending and a failed load, and both take the failure
        // branch.
        if (interstitial != null && interstitial.isAdLoaded()) {
            // The close callback is set on each show so it uses this show's activity, placement
            // and listener.
            interstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // With reloadOnClose false the next interstitial is loaded with both flags
                    // false, so that load reports nothing; it replaces the interstitial field
                    // before the listener hears the close.
                    if (!reloadOnClose) {
                        loadFullAds(activity, placementId, listener, false, false);
                    }
                    listener.onFullAdClosed();
                }
            });
            interstitial.showAd();
        } else {
            if (!reloadOnClose) {
                // The same silent load as on close, then the failure is reported at once.
                loadFullAds(activity, placementId, listener, false, false);
            }
            listener.onFullAdFailed(AdsEnum.FULL_ADS_APPNEXT, "Appnext interstitial not loaded");
        }
    }

    public void loadNativeRect(Activity activity, String placementId, AdLoadListener listener) {
        // Kinds 0 to 3 stand for rectangle, small, medium and large; these four methods are the
        // only callers of loadNative.
        loadNative(activity, placementId, listener, 0);
    }

    public void loadNativeSmall(Activity activity, String placementId, AdLoadListener listener) {
        loadNative(activity, placementId, listener, 1);
    }

    public void loadNativeMedium(Activity activity, String placementId, AdLoadListener listener) {
        loadNative(activity, placementId, listener, 2);
    }

    public void loadNativeLarge(Activity activity, String placementId, AdLoadListener listener) {
        loadNative(activity, placementId, listener, 3);
    }

    /** kind 0 rect, 1 small, 2 medium, 3 large; a null listener only fills the cache. */
    private void loadNative(final Activity activity, String placementId, final AdLoadListener listener, final int kind) {
        // With a null listener a blank id fails silently.
        if (placementId == null || placementId.trim().isEmpty()) {
            if (listener != null) listener.onAdFailed(AdsEnum.ADS_APPNEXT);
            return;
        }
        NativeAd ad = new NativeAd(activity, placementId.trim());
        ad.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd loaded, AppnextAdCreativeType creativeType) {
                // Stored before the listener check, so a null-listener call still keeps the ad in
                // nativeAd.
                nativeAd = loaded;
                if (listener == null) return;
                // Example: loadNativeMedium passes kind 2, which picks ad_appnext_native_medium;
                // any kind above 2 gets the large layout.
                int layout = kind == 0 ? R.layout.ad_appnext_native_rectangle
                        : kind == 1 ? R.layout.ad_appnext_native_small
                        : kind == 2 ? R.layout.ad_appnext_native_medium
                        : R.layout.ad_appnext_native_large;
                LinearLayout linearLayout = new LinearLayout(activity);
                // The wrapper is passed as parent only for layout params (attach false); the view
                // is added to it afterwards and the wrapper goes to the listener.
                NativeAdView view = (NativeAdView) activity.getLayoutInflater().inflate(layout, linearLayout, false);
                // The rect populate method serves all four kinds; all four populate methods make
                // the same single call.
                populateNativeRect(activity, loaded, view);
                linearLayout.addView(view);
                listener.onAdLoaded(linearLayout);
            }

            @Override
            public void onError(NativeAd failed, AppnextError error) {
                // The listener hears only which network failed, not the Appnext error.
                if (listener != null) listener.onAdFailed(AdsEnum.ADS_APPNEXT);
            }
        });
        ad.loadAd(new NativeAdRequest());
    }

    public static void populateNativeRect(Activity activity, NativeAd ad, NativeAdView view) {
        ad.setNativeAdView(view);
    }

    public static void populateNativeSmall(Activity activity, NativeAd ad, NativeAdView view) {
        ad.setNativeAdView(view);
    }

    public static void populateNativeMedium(Activity activity, NativeAd ad, NativeAdView view) {
        ad.setNativeAdView(view);
    }

    public static void populateNativeLarge(Activity activity, NativeAd ad, NativeAdView view) {
        ad.setNativeAdView(view);
    }
}
