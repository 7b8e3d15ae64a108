/*
 * Runnable that forwards a demand source name and a listener to the a method of the controller's
 * a_4. Nothing is read from a_4 until run is called, so the task can be created before
 * initialization finishes.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.a.c;

public final class SimpleRequestTask implements Runnable {
    public final g_2 controller;
    public final String demandSourceName;
    public final c listener;

    public SimpleRequestTask(g_2 controller, String demandSourceName, c listener) {
        this.controller = controller;
        this.demandSourceName = demandSourceName;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.controller.a_4.a(this.demandSourceName, this.listener);
    }
}
