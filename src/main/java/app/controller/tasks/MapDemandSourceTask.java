/*
 * Runnable that looks up demandSourceName in its map when run and passes it, with the controller's
 * d field, to the listener's d.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.p_2;
import com.ironsource.sdk.j.a.b;

import java.util.Map;

public final class MapDemandSourceTask implements Runnable {
    public final p_2 controller;
    public final b listener;
    public final Map params;

    public MapDemandSourceTask(p_2 controller, b listener, Map params) {
        this.controller = controller;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        // A missing key passes null on, while a value that is not a String makes the cast throw
        // ClassCastException.
        this.listener.d((String) this.params.get("demandSourceName"), this.controller.d);
    }
}
