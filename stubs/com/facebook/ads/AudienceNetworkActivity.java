// Stand-in for Meta Audience Network (not served here): the SDK's full-screen ad activity; the app only reads its class name.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
