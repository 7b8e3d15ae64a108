/*
 * Runnable that forwards its JSON params and listener to the a method of the controller's a_4. a_4
 * is read when the task runs, not when it is built, so ControllerInitTask must have assigned it by
 * then.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;
import com.ironsource.sdk.j.a.d_2;

import org.json.JSONObject;

public final class JsonRequestTask implements Runnable {
    public final g_2 controller;
    public final d_2 listener;
    public final JSONObject params;

    public JsonRequestTask(g_2 controller, JSONObject params, d_2 listener) {
        this.controller = controller;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.controller.a_4.a(this.params, this.listener);
    }
}
