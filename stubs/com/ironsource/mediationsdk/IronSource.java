// Stand-in for the ironSource mediation SDK (not served here): only the lifecycle calls the app makes.
package com.ironsource.mediationsdk;

import android.app.Activity;

public class IronSource {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
