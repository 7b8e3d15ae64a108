/*
 * Runnable that passes an ad id, a demand source name, a params map and a listener to the a method
 * of the controller's a_4 when it runs. a_4 must be assigned by then, as ControllerInitTask does;
 * otherwise run throws NullPointerException.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.e_2;

import java.util.Map;

public final class RequestTask implements Runnable {
    public final String adId;
    public final g_2 controller;
    public final String demandSourceName;
    public final e_2 listener;
    public final Map params;

    public RequestTask(g_2 controller, String adId, String demandSourceName, Map params, e_2 listener) {
        this.controller = controller;
        this.adId = adId;
        this.demandSourceName = demandSourceName;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.controller.a_4.a(this.adId, this.demandSourceName, this.params, this.listener);
    }
}
