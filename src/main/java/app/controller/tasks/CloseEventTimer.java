/*
 * Countdown of two seconds, ticking every 500 ms, that asks the controller to run forceClose when
 * it finishes unless the controller's flag p was set meanwhile. The ticks are only logged.
 */
package app.controller.tasks;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;

public final class CloseEventTimer extends CountDownTimer {
    public final CloseButtonTouchListener owner;

    public CloseEventTimer(CloseButtonTouchListener closeButtonTouchListener) {
        super(2000, 500);
        this.owner = closeButtonTouchListener;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Logger.i(this.owner.controller.h, "Close Event Timer Tick ".concat(String.valueOf(millisUntilFinished)));
    }

    @Override
    public final void onFinish() {
        Logger.i(this.owner.controller.h, "Close Event Timer Finish");
        w_2 webController = this.owner.controller;
        // A true p is consumed: it is reset to false, and no close is sent for this round.
        if (webController.p) {
            webController.p = false;
        } else {
            webController.e("forceClose");
        }
    }
}
