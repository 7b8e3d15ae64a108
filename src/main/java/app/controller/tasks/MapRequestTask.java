/*
 * Runnable that hands its params map and listener, unread and unchanged, to the a method of the
 * controller's a_4 once it runs.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.e_2;

import java.util.Map;

public final class MapRequestTask implements Runnable {
    public final g_2 controller;
    public final Map params;
    public final e_2 listener;

    public MapRequestTask(g_2 controller, Map params, e_2 listener) {
        this.controller = controller;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.controller.a_4.a(this.params, this.listener);
    }
}
