// Stand-in for Appnext (com.appnext.sdk banners / native-ads2 / ads, not served here): only the members the app calls; every load answers no fill.
package com.appnext.banners;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;

public abstract class BannerListener {
    public void onAdLoaded(String bannerId, AppnextAdCreativeType creativeType) {}

    public void onError(AppnextError error) {}

    public void adImpression() {}

    public void onAdClicked() {}
}
