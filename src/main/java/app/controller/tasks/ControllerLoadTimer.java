/*
 * Countdown of 200 seconds that logs a tick every second. When it runs out, it reports a
 * controller html download timeout through the loader's e.
 */
package app.controller.tasks;

import android.os.CountDownTimer;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.utils.Logger;

public final class ControllerLoadTimer extends CountDownTimer {
    public final g_2 controller;

    public ControllerLoadTimer(g_2 controller) {
        // 200000 ms at a 1000 ms interval gives about 200 tick log lines before onFinish.
        super(200000, 1000);
        this.controller = controller;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Logger.i(this.controller.c_3, "Global Controller Timer Tick ".concat(String.valueOf(millisUntilFinished)));
    }

    @Override
    public final void onFinish() {
        g_2 loader = this.controller;
        Logger.i(loader.c_3, "Global Controller Timer Finish");
        loader.e("controller html - download timeout");
    }
}
