/*
 * Runnable that reads demandSourceName from its stored JSON params at run time and passes it, with
 * the controller's d field, to the listener's c.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.p_2;
import com.ironsource.sdk.j.a.c;

import org.json.JSONObject;

public final class DemandSourceNotifyTask implements Runnable {
    public final p_2 controller;
    public final c listener;
    public final JSONObject params;

    public DemandSourceNotifyTask(p_2 controller, c listener, JSONObject params) {
        this.controller = controller;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        // optString returns an empty string instead of throwing when the key is absent, so the
        // callback still fires.
        this.listener.c(this.params.optString("demandSourceName"), this.controller.d);
    }
}
