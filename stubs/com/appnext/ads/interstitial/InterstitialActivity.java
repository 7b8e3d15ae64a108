// Stand-in for Appnext (not served here): the SDK's interstitial activity; the app only reads its class name.
package com.appnext.ads.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
