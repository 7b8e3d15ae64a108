/*
 * Runnable that holds an ad id, a demand source name, ad info and a listener, and forwards them in
 * that order to the a method of the controller's a_4 when run. It has the same shape as
 * BannerRequestTask but takes a d_2 listener instead of a c.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.g.c;
import com.ironsource.sdk.j.a.d_2;

public final class ProductRequestTask implements Runnable {
    public final c adInfo;
    public final String adId;
    public final g_2 controller;
    public final String demandSourceName;
    public final d_2 listener;

    public ProductRequestTask(g_2 controller, String adId, String demandSourceName, c adInfo, d_2 listener) {
        this.controller = controller;
        this.adId = adId;
        this.demandSourceName = demandSourceName;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.controller.a_4.a(this.adId, this.demandSourceName, this.adInfo, this.listener);
    }
}
