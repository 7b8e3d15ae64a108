/*
 * Runnable that reports a failed offerwall show and then an init failure, passing the controller's
 * d field to both listener callbacks in that order.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.p_2;
import com.ironsource.sdk.j.e_2;

public final class OfferwallShowFailTask implements Runnable {
    public final p_2 controller;
    public final e_2 listener;

    public OfferwallShowFailTask(p_2 controller, e_2 listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onOWShowFail(this.controller.d);
        this.listener.onOfferwallInitFail(this.controller.d);
    }
}
