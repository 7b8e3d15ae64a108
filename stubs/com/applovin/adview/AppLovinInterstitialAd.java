// Stand-in for the AppLovin SDK / MAX (com.applovin:applovin-sdk, not served here): only the members the app calls; every load answers no fill.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            @Override
            public void setAdDisplayListener(AppLovinAdDisplayListener listener) {}

            @Override
            public void setAdClickListener(AppLovinAdClickListener listener) {}

            @Override
            public void showAndRender(AppLovinAd ad) {}
        };
    }
}
