// Stand-in for Google Mobile Ads (play-services-ads, not served here): the SDK's full-screen ad activity; the app only reads its class name.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
