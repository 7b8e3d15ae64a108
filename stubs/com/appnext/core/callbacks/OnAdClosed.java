// Stand-in for Appnext (com.appnext.sdk banners / native-ads2 / ads, not served here): only the members the app calls; every load answers no fill.
package com.appnext.core.callbacks;

public interface OnAdClosed {
    void onAdClosed();
}
