/*
 * Runnable that reports an offerwall credits failure by passing the controller's d field to the
 * listener's onGetOWCreditsFailed when run.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.p_2;
import com.ironsource.sdk.j.e_2;

public final class CreditsFailTask implements Runnable {
    public final p_2 controller;
    public final e_2 listener;

    public CreditsFailTask(p_2 controller, e_2 listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.onGetOWCreditsFailed(this.controller.d);
    }
}
