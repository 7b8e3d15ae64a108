/*
 * Runnable that captures an ad id, a demand source name, ad info and a listener, and forwards all
 * four in that order to the a method of the controller's a_4 when it runs.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.g.c;

public final class BannerRequestTask implements Runnable {
    public final c adInfo;
    public final String adId;
    public final g_2 controller;
    public final String demandSourceName;
    public final com.ironsource.sdk.j.a.c listener;

    public BannerRequestTask(g_2 controller, String adId, String demandSourceName, c adInfo,
            com.ironsource.sdk.j.a.c listener) {
        this.controller = controller;
        this.adId = adId;
        this.demandSourceName = demandSourceName;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // a_4 is read only here, so it must already be assigned, as ControllerInitTask does; if it
        // is still null, run throws NullPointerException.
        this.controller.a_4.a(this.adId, this.demandSourceName, this.adInfo, this.listener);
    }
}
