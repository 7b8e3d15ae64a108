// Stand-in for Appnext (com.appnext.sdk banners / native-ads2 / ads, not served here): only the members the app calls; every load answers no fill.
package com.appnext.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;

/** loadAd answers onError (no ads) on the main looper; never loaded. */
public class NativeAd {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {}

    public void setAdListener(NativeAdListener listener) { this.listener = listener; }

    public void loadAd(NativeAdRequest request) {
        final NativeAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onError(this, new AppnextError(AppnextError.NO_ADS)));
        }
    }

    public String getAdTitle() { return null; }

    public String getAdDescription() { return null; }

    public String getCTAText() { return null; }

    public void setNativeAdView(NativeAdView view) {}

    public void destroy() {}
}
