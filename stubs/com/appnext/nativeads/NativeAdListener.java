// Stand-in for Appnext (com.appnext.sdk banners / native-ads2 / ads, not served here): only the members the app calls; every load answers no fill.
package com.appnext.nativeads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public abstract class NativeAdListener {
    public void onAdLoaded(NativeAd nativeAd, AppnextAdCreativeType creativeType) {}

    public void onError(NativeAd nativeAd, AppnextError error) {}

    public void onAdClicked(NativeAd nativeAd) {}

    public void adImpression(NativeAd nativeAd) {}
}
