// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the type the app declares; never created.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
}
