/*
 * Handles native ad load results for one of two slots, picked by which constructor built the
 * instance. On failure it advances the shared providerIndex in the AdLayoutParams. It then asks
 * AdsHandler to load again: kind 0 through loadNativeRectAd, kind 1 through loadNativeSmallAd. On
 * success the ad view is attached to the container.
 */
package app.ads3;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import engine.app.adshandler.AdsHandler;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.Slave;

import listeners.AdLoadListener;
import params.AdLayoutParams;

public final class NativeAdCallback implements AdLoadListener {

    public final AdsHandler adsHandler;

    public final ViewGroup container;

    public final Activity activity;

    public final AdLayoutParams adState;

    public final int kind;

    /**
     * Parameter order alone selects the kind. This form, with adState before the activity, gives
     * kind 0; the form below, with the activity first, gives kind 1.
     */
    public NativeAdCallback(AdsHandler adsHandler, ViewGroup nativeContainer, AdLayoutParams adState, Activity act) {
        kind = 0;

        this.adsHandler = adsHandler;
        this.container = nativeContainer;
        this.activity = act;
        this.adState = adState;
    }

    public NativeAdCallback(AdsHandler ads, ViewGroup rectContainer, Activity act, AdLayoutParams adState) {
        kind = 1;

        this.adsHandler = ads;
        this.container = rectContainer;
        this.activity = act;
        this.adState = adState;
    }

    @Override
    public final void onAdFailed(AdsEnum error) {
        switch (kind) {
            case 0:
                // Both kinds check against NATIVE_MEDIUM_providers. Running past its end hides the
                // container, yet the reload call below still runs with the advanced index.
                adState.providerIndex = adState.providerIndex + 1;
                if (adState.providerIndex >= Slave.NATIVE_MEDIUM_providers.size()) {
                    container.setVisibility(View.GONE);
                }
                adsHandler.loadNativeRectAd(activity, adState, container);
                break;
            default:
                adState.providerIndex = adState.providerIndex + 1;
                if (adState.providerIndex >= Slave.NATIVE_MEDIUM_providers.size()) {
                    container.setVisibility(View.GONE);
                }
                adsHandler.loadNativeSmallAd(activity, adState, container);
                break;
        }
    }

    @Override
    public final void onAdLoaded(View view) {
        switch (kind) {
            case 0:
                // Kind 0 hands attaching to the static AdsHandler.attachNativeView, passing this
                // handler and container along.
                AdsHandler.attachNativeView(adsHandler, container, view);
                break;
            default:
                if (this.container != null) {
                    this.container.removeAllViews();
                    this.container.addView(view);
                } else {
                    // With no container, the view goes into a new centred LinearLayout that is not
                    // added to any parent here.
                    LinearLayout linearLayout = new LinearLayout(this.activity);
                    linearLayout.setGravity(Gravity.CENTER);
                    linearLayout.removeAllViews();
                    linearLayout.addView(view);
                }
                break;
        }
    }

}
