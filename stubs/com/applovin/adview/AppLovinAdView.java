// Stand-in for the AppLovin SDK / MAX (com.applovin:applovin-sdk, not served here): only the members the app calls; every load answers no fill.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinErrorCodes;

/** loadNextAd answers failedToReceiveAd(NO_FILL) on the main looper. */
public class AppLovinAdView extends RelativeLayout {
    private AppLovinAdLoadListener loadListener;

    public AppLovinAdView(AppLovinAdSize size, Context context) { super(context); }

    public void setAdLoadListener(AppLovinAdLoadListener listener) { loadListener = listener; }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {}

    public void setAdClickListener(AppLovinAdClickListener listener) {}

    public void loadNextAd() {
        final AppLovinAdLoadListener listener = loadListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL));
        }
    }

    public void destroy() {}
}
