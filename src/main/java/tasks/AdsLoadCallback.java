package tasks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import engine.app.adshandler.AdsHandler;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.Slave;
import listeners.AdLoadListener;
import listeners.BannerLoadListener;
import params.AdLayoutParams;

/**
 * The bottom banner slot's retry: a loaded view replaces the slot's content; a failure moves to
 * the next provider of BOTTOM_BANNER_providers, and after the last one the slot is hidden and the
 * screen's BannerLoadListener told.
 */
public class AdsLoadCallback implements AdLoadListener {
    public final Activity activity;
    public final ViewGroup container;
    public final AdLayoutParams adLayoutParams;
    public final AdsHandler adsHandler;
    public final BannerLoadListener listener;
    public final String placement;

    public AdsLoadCallback(Activity activity, ViewGroup container, AdLayoutParams adLayoutParams, AdsHandler adsHandler, BannerLoadListener listener, String placement) {
        this.activity = activity;
        this.container = container;
        this.adLayoutParams = adLayoutParams;
        this.adsHandler = adsHandler;
        this.listener = listener;
        this.placement = placement;
    }

    @Override
    public void onAdLoaded(View view) {
        if (container != null) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void onAdFailed(AdsEnum adsEnum) {
        adLayoutParams.providerIndex = adLayoutParams.providerIndex + 1;
        if (adLayoutParams.providerIndex >= Slave.BOTTOM_BANNER_providers.size()) {
            container.setVisibility(View.GONE);
            if (listener != null) listener.onBannerFailed();
            return;
        }
        adsHandler.loadBottomBanner(activity, placement, adLayoutParams, container, listener);
    }
}
