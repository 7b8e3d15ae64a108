/*
 * Forwards AdMob load failures to an app-level AdLoadListener and tags each one as an ADS_ADMOB
 * failure. The mode passed to the constructor picks a switch branch, but every branch runs the
 * same steps.
 */
package admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import engine.app.enginev4.AdsEnum;

import listeners.AdLoadListener;

public final class AdMobFailureListener extends AdListener {
    public final int mode;
    /**
     * May be null; in that case a failure reaches only the AdListener base handler.
     */
    public final AdLoadListener listener;

    public AdMobFailureListener(AdLoadListener listener, int mode) {
        super();
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Calls the base handler first, then notifies the listener if one is set; modes 0 and 1 and
     * any other value behave the same way.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsEnum adServerType = AdsEnum.ADS_ADMOB;
        AdLoadListener listener = this.listener;
        switch (mode) {
            case 0:
                super.onAdFailedToLoad(loadAdError);

                if (listener != null) {
                    listener.onAdFailed(adServerType);
                }

                return;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                if (listener != null) {
                    listener.onAdFailed(adServerType);
                }
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                if (listener != null) {
                    listener.onAdFailed(adServerType);
                }

                return;
        }
    }
}
