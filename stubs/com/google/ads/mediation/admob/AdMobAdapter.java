// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members the app calls.
package com.google.ads.mediation.admob;

/** Only used as the key of network extras. */
public class AdMobAdapter {
}
