package listeners;

import android.view.View;

import engine.app.enginev4.AdsEnum;

/** Result of loading one ad view into a slot. */
public interface AdLoadListener {
    void onAdLoaded(View view);

    void onAdFailed(AdsEnum adsEnum);
}
