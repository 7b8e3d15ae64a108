// Stand-in for Appnext (com.appnext.sdk banners / native-ads2 / ads, not served here): only the members the app calls; every load answers no fill.
package com.appnext.banners;

import android.content.Context;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

/** loadAd answers onError (no ads) on the main looper. */
public class BannerView extends FrameLayout {
    private BannerListener listener;

    public BannerView(Context context) { super(context); }

    public void setPlacementId(String placementId) {}

    public void setBannerSize(BannerSize size) {}

    public void setBannerListener(BannerListener listener) { this.listener = listener; }

    public void loadAd(BannerAdRequest request) {
        final BannerListener l = listener;
        if (l != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> l.onError(new AppnextError(AppnextError.NO_ADS)));
        }
    }

    public void destroy() {}
}
