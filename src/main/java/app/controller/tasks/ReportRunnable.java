/*
 * Captures a JSON params object and a listener, then calls controller.a_4.a(params, listener) when
 * run. Nothing is copied or checked first.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.a.c;

import org.json.JSONObject;

public final class ReportRunnable implements Runnable {

    public final g_2 controller;

    public final JSONObject params;

    public final c listener;

    public ReportRunnable(g_2 ctrl, JSONObject params, c listener) {
        this.controller = ctrl;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        controller.a_4.a(params, listener);
    }
}
