/*
 * Captures a request, an extras map and a listener, then calls controller.a_4.b with them in that
 * order when run. Its listener type differs from the one ExecuteLoadRunnable carries.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.g.c;

import java.util.Map;

public final class ExecuteRequestRunnable implements Runnable {

    public final g_2 controller;

    public final Map extras;

    public final c request;

    public final com.ironsource.sdk.j.a.c listener;

    public ExecuteRequestRunnable(g_2 ctrl, c req, Map ex, com.ironsource.sdk.j.a.c cb) {
        this.controller = ctrl;
        this.request = req;
        this.extras = ex;
        this.listener = cb;
    }

    @Override
    public final void run() {
        controller.a_4.b(request, extras, listener);
    }
}
