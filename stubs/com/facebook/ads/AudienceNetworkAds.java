// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): only the members the app calls; every load answers no fill.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {}

    public static boolean isInitialized(Context context) { return true; }
}
