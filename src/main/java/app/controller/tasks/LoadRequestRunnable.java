/*
 * Captures an id, a value, a request and a listener at construction. When run, it calls
 * controller.a_4.a with all four in that order. The id and value are passed on as plain strings,
 * unchanged.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.g.c;
import com.ironsource.sdk.j.a.b;

public final class LoadRequestRunnable implements Runnable {

    public final g_2 controller;

    public final String requestId;

    public final String value;

    public final c request;

    public final b listener;

    public LoadRequestRunnable(g_2 controller, String id, String value, c request, b listener) {
        this.controller = controller;
        this.requestId = id;
        this.value = value;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        controller.a_4.a(requestId, value, request, listener);
    }
}
