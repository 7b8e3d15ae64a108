/*
 * Runnable that defers one listener callback. When run, it passes field b of the stored ad info
 * and field d of the controller to the listener's c. Both are read at run time, not at
 * construction.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.p_2;
import com.ironsource.sdk.j.a.c;

public final class AdCallbackTask implements Runnable {
    public final com.ironsource.sdk.g.c adInfo;
    public final p_2 controller;
    public final c listener;

    public AdCallbackTask(p_2 controller, c listener, com.ironsource.sdk.g.c adInfo) {
        this.controller = controller;
        this.listener = listener;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        this.listener.c(this.adInfo.b, this.controller.d);
    }
}
