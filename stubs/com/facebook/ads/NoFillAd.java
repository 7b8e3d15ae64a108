// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): only the members the app calls; every load answers no fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared no-fill answer of the stand-in's ads. */
abstract class NoFillAd implements Ad {
    private final String placementId;

    NoFillAd(String placementId) { this.placementId = placementId; }

    void answerNoFill(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
        }
    }

    @Override
    public String getPlacementId() { return placementId; }

    @Override
    public boolean isAdInvalidated() { return true; }

    @Override
    public void destroy() {}
}
