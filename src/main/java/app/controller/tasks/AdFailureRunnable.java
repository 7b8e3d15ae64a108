/*
 * Delivers an ad failure message to a listener chosen by the ad type. Rewarded video, interstitial
 * and banner failures go to the listener that controller.j returns for that type, and only when
 * info is non-null with a non-empty b. Offerwall init failures and offerwall credit failures go to
 * the matching callbacks on controller.D. Any other type is ignored.
 */
package app.controller.tasks;

import android.text.TextUtils;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.g.c;
import com.ironsource.sdk.g.d_2.e_2;

import java.util.Objects;

public final class AdFailureRunnable implements Runnable {

    public final w_2 controller;

    public final e_2 adType;

    public final c info;

    public final String message;

    public AdFailureRunnable(w_2 controller, c info, e_2 adType, String message) {
        this.controller = controller;
        this.adType = adType;
        this.info = info;
        this.message = message;
    }

    @Override
    public final void run() {

        if (e_2.RewardedVideo == adType || e_2.Interstitial == adType || e_2.Banner == adType) {
            if (info != null && !TextUtils.isEmpty(info.b)) {
                int i = w_2.K0;
                com.ironsource.sdk.j.a.a listener = controller.j(adType);
                String tag = controller.h;
                Objects.toString(adType);
                // When the lookup yields null, the failure is dropped without any other effect.
                if (listener != null) {
                    listener.a(adType, info.b, message);
                }
            }
        } else if (e_2.OfferWall == adType) {
            controller.D.onOfferwallInitFail(message);
        } else if (e_2.OfferWallCredits == adType) {
            controller.D.onGetOWCreditsFailed(message);
        }
    }
}
