/*
 * Runnable that, when run, reads demandSourceName from its JSON params and hands it, with the
 * controller's d field, to the listener's a.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.p_2;
import com.ironsource.sdk.j.a.d_2;

import org.json.JSONObject;

public final class JsonDemandSourceTask implements Runnable {
    public final p_2 controller;
    public final d_2 listener;
    public final JSONObject params;

    public JsonDemandSourceTask(p_2 controller, d_2 listener, JSONObject params) {
        this.controller = controller;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        // optString yields an empty name rather than throwing if the key is missing.
        this.listener.a(this.params.optString("demandSourceName"), this.controller.d);
    }
}
