// Stand-in for Appnext (com.appnext.sdk banners / native-ads2 / ads, not served here): only the members the app calls; every load answers no fill.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

/** loadAd answers the OnAdError callback (no ads) on the main looper; never loaded. */
public class Interstitial {
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdClosed onAdClosed;

    public Interstitial(Context context, String placementId) {}

    public void setOnAdLoadedCallback(OnAdLoaded callback) { onAdLoaded = callback; }

    public void setOnAdErrorCallback(OnAdError callback) { onAdError = callback; }

    public void setOnAdClosedCallback(OnAdClosed callback) { onAdClosed = callback; }

    public void loadAd() {
        final OnAdError e = onAdError;
        if (e != null) {
            new Handler(Looper.getMainLooper()).post(() -> e.adError(AppnextError.NO_ADS));
        }
    }

    public boolean isAdLoaded() { return false; }

    public void showAd() {}
}
