/*
 * Captures a request, an extras map and a listener at construction. When run, it calls
 * controller.a_4.a with them in that order, on whatever thread executes this Runnable. All fields
 * are final and set once.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.g.c;
import com.ironsource.sdk.j.a.b;

import java.util.Map;

public final class ExecuteLoadRunnable implements Runnable {

    public final g_2 controller;

    public final c request;

    public final Map extras;

    public final b listener;

    public ExecuteLoadRunnable(g_2 controller, c request, Map extras, b listener) {
        this.controller = controller;
        this.request = request;
        this.extras = extras;
        this.listener = listener;
    }

    @Override
    public final void run() {
        controller.a_4.a(request, extras, listener);
    }
}
