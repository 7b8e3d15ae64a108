// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): only the members the app calls; every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/** loadAd answers onError (no fill) on the main looper; never loaded. */
public class NativeAd extends NoFillAd {
    public NativeAd(Context context, String placementId) { super(placementId); }

    public interface NativeLoadAdConfig {
    }

    public interface NativeAdLoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);

        NativeLoadAdConfig build();
    }

    private static final class Config implements NativeLoadAdConfig, NativeAdLoadConfigBuilder {
        NativeAdListener listener;

        @Override
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener l) {
            listener = l;
            return this;
        }

        @Override
        public NativeLoadAdConfig build() { return this; }
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() { return new Config(); }

    public void loadAd(NativeLoadAdConfig config) { answerNoFill(((Config) config).listener); }

    public boolean isAdLoaded() { return false; }

    public void unregisterView() {}

    /**
     * These getters give null and hasCallToAction gives false here; in Audience Network they
     * return the loaded ad's content.
     */
    public String getAdvertiserName() { return null; }

    public String getAdBodyText() { return null; }

    public String getAdSocialContext() { return null; }

    public String getAdCallToAction() { return null; }

    public String getSponsoredTranslation() { return null; }

    public boolean hasCallToAction() { return false; }

    /**
     * Empty here, so the views get no click or impression handling, unlike the real SDK.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView, List<View> clickableViews) {}
}
