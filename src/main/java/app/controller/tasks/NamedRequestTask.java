/*
 * Runnable that captures an ad id, a demand source name and a listener, and passes the three, in
 * that order, to the a method of the controller's a_4 when it runs.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.e_2;

public final class NamedRequestTask implements Runnable {
    public final String adId;
    public final g_2 controller;
    public final String demandSourceName;
    public final e_2 listener;

    public NamedRequestTask(g_2 controller, String adId, String demandSourceName, e_2 listener) {
        this.controller = controller;
        this.adId = adId;
        this.demandSourceName = demandSourceName;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.controller.a_4.a(this.adId, this.demandSourceName, this.listener);
    }
}
