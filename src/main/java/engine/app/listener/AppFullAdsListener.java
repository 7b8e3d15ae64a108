package engine.app.listener;

import engine.app.enginev4.AdsEnum;

/** Listener of a full-screen ad load or show. */
public interface AppFullAdsListener {
    void onFullAdFailed(AdsEnum adsEnum, String error);

    void onFullAdLoaded();

    void onFullAdClosed();
}
