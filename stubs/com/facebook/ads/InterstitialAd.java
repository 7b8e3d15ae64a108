// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): only the members the app calls; every load answers no fill.
package com.facebook.ads;

import android.content.Context;

/** loadAd answers onError (no fill) on the main looper; never loaded. */
public class InterstitialAd extends NoFillAd {
    public InterstitialAd(Context context, String placementId) { super(placementId); }

    public interface InterstitialLoadAdConfig {
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    private static final class Config implements InterstitialLoadAdConfig, InterstitialAdLoadConfigBuilder {
        InterstitialAdListener listener;

        @Override
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) {
            listener = l;
            return this;
        }

        @Override
        public InterstitialLoadAdConfig build() { return this; }
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new Config(); }

    public void loadAd(InterstitialLoadAdConfig config) { answerNoFill(((Config) config).listener); }

    public boolean isAdLoaded() { return false; }

    public boolean show() { return false; }
}
