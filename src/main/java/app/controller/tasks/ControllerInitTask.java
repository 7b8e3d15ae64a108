/*
 * Runnable that builds the controller's a_4 through the static g_2.a from the context, callback,
 * service and loader callback. It then calls a_4's h, followed by the f field's a and then b. An
 * exception at any step is converted to a stack-trace string and passed to the loader's e.
 */
package app.controller.tasks;

import android.content.Context;
import android.util.Log;

import com.ironsource.sdk.controller.c;
import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.controller.j_2;
import com.ironsource.sdk.service.d_2;

public final class ControllerInitTask implements Runnable {
    public final c callback;
    public final Context context;
    public final g_2 controller;
    public final j_2 loaderCallback;
    public final d_2 service;

    public ControllerInitTask(g_2 controller, Context context, c callback, d_2 service, j_2 loaderCallback) {
        this.controller = controller;
        this.context = context;
        this.callback = callback;
        this.service = service;
        this.loaderCallback = loaderCallback;
    }

    @Override
    public final void run() {
        g_2 loader = this.controller;
        try {
            // Other tasks here call controller.a_4.a, so they depend on this assignment having run
            // first.
            loader.a_4 = g_2.a(loader, this.context, this.callback, this.service, this.loaderCallback);
            loader.a_4.h();
            loader.f.a();
            loader.f.b();
        } catch (Exception e) {
            loader.e(Log.getStackTraceString(e));
        }
    }
}
