// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): only the members the app calls; every load answers no fill.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
