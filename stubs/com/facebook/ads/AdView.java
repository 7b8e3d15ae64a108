// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): only the members the app calls; every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** loadAd answers onError (no fill) on the main looper. */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public interface AdViewLoadConfig {
    }

    public interface AdViewLoadConfigBuilder {
        AdViewLoadConfigBuilder withAdListener(AdListener listener);

        AdViewLoadConfig build();
    }

    private static final class Config implements AdViewLoadConfig, AdViewLoadConfigBuilder {
        AdListener listener;

        @Override
        public AdViewLoadConfigBuilder withAdListener(AdListener l) {
            listener = l;
            return this;
        }

        @Override
        public AdViewLoadConfig build() { return this; }
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() { return new Config(); }

    /**
     * Empty here, so no ad appears and no listener hears of it; in Audience Network this call
     * starts a load.
     */
    public void loadAd() {}

    public void loadAd(AdViewLoadConfig config) {
        final AdListener listener = ((Config) config).listener;
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
        }
    }

    @Override
    public String getPlacementId() { return placementId; }

    /**
     * Always true here, as no ad ever loads; the real SDK answers false for a loaded ad that is
     * still valid.
     */
    @Override
    public boolean isAdInvalidated() { return true; }

    @Override
    public void destroy() {}
}
