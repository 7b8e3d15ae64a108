// Stand-in for the AppLovin SDK / MAX (com.applovin:applovin-sdk, not served here): only the members the app calls; every load answers no fill.
package com.applovin.mediation;

/** AdMob's AppLovin mediation adapter; only used as the key of network extras. */
public class ApplovinAdapter {
}
