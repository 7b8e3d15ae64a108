/*
 * Handles load results for one banner slot and falls through to the next configured provider when
 * a load fails. The kind field picks the slot family. Kind 0 walks
 * Slave.RECTANGLE_BANNER_providers and reloads through BannerAdLoader. Kind 1 reloads through
 * AdsHandler.loadTopBanner, and any other kind through loadLargeBanner. Every retry shares the
 * mutable providerIndex in the AdLayoutParams, so each attempt continues from where the last one
 * stopped. On success the returned view replaces whatever the container held.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import engine.app.adshandler.AdsHandler;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.Slave;

import ads.BannerAdLoader;

import listeners.AdLoadListener;
import params.AdLayoutParams;

public final class BannerAdCallback implements AdLoadListener {
    public final AdsHandler adsHandler;
    public final AdLayoutParams adState;
    public final Activity activity;
    public final ViewGroup container;
    public final String placement;
    public final int kind;

    public BannerAdCallback(AdsHandler adsHandler, ViewGroup container, AdLayoutParams adState, Activity activity, String placement, int kind) {
        this.kind = kind;
        this.adsHandler = adsHandler;
        this.adState = adState;
        this.activity = activity;
        this.container = container;
        this.placement = placement;
    }

    /**
     * This five-argument form always builds a rectangle-banner callback (kind 0), and it is the
     * form used when kind 0 retries.
     */
    public BannerAdCallback(Activity activity, ViewGroup container, AdLayoutParams adState, AdsHandler adsHandler, String placement) {
        this(adsHandler, container, adState, activity, placement, 0);
    }

    @Override
    public final void onAdFailed(AdsEnum error) {
        switch (kind) {
            case 0:
                // The shared index advances before the bounds check, so the retry targets the next
                // provider. For example, with three providers a failure at index 2 makes it 3,
                // which is past the end, so the container is hidden and the chain stops.
                adState.providerIndex = adState.providerIndex + 1;

                if (adState.providerIndex >= Slave.RECTANGLE_BANNER_providers.size()) {
                    this.container.setVisibility(View.GONE);
                    break;
                }

                // A fresh callback is passed but it reuses the same adState, so the incremented
                // index carries into the next attempt and its result.
                BannerAdLoader.getInstance().loadBanner(this.activity, this.placement, this.adState.providerIndex, new BannerAdCallback(this.activity, this.container, this.adState, this.adsHandler, this.placement));
                break;
            case 1:
                adState.providerIndex = adState.providerIndex + 1;
                // Unlike kind 0, hiding the container here does not skip the load call below,
                // which still receives the advanced index.
                if (adState.providerIndex >= Slave.TOP_BANNER_providers.size()) {
                    this.container.setVisibility(View.GONE);
                }
                this.adsHandler.loadTopBanner(this.activity, this.placement, this.adState, this.container);
                break;
            default:
                adState.providerIndex = adState.providerIndex + 1;
                if (adState.providerIndex >= Slave.LARGE_BANNER_providers.size()) {
                    this.container.setVisibility(View.GONE);
                }
                this.adsHandler.loadLargeBanner(this.activity, this.placement, this.adState, this.container);
                break;
        }
    }

    @Override
    public final void onAdLoaded(View view) {
        switch (kind) {
            case 0:
                // The index still points at the provider that just loaded, so its provider_id is
                // compared. For that one id the view is not attached here at all.
                if (!Slave.RECTANGLE_BANNER_providers.get(this.adState.providerIndex).provider_id.equals("ApplovinMax_Mediation_Banner_Rect")) {
                    // The ad view is wrapped in a new BannerLayout stored on
                    // adsHandler.pendingView, so the handler keeps a reference to the wrapper that
                    // ends up in the container.
                    this.adsHandler.pendingView = new BannerLayout(this.activity);
                    this.adsHandler.pendingView.removeAllViews();
                    this.adsHandler.pendingView.addView(view);
                    this.container.removeAllViews();
                    this.container.addView(this.adsHandler.pendingView);
                }
                break;
            case 1:
                // Kind 1 and the default kind accept a null container and then simply drop the
                // loaded view.
                if (this.container != null) {
                    this.container.removeAllViews();
                    this.container.addView(view);
                }
                break;
            default:
                if (this.container != null) {
                    this.container.removeAllViews();
                    this.container.addView(view);
                }
                break;
        }
    }
}
