// Stand-in for the AppLovin SDK (not served here): the SDK's full-screen ad activity; the app only reads its class name.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
