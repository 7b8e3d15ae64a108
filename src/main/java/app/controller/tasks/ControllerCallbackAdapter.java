/*
 * Adapter that routes handleRequest to the static w_2.d, reordering the arguments to controller,
 * ad info, format and result.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.g.c;
import com.ironsource.sdk.g.d_2.e_2;

public final class ControllerCallbackAdapter implements AdActionListener {
    public final w_2 controller;

    public ControllerCallbackAdapter(w_2 controller) {
        this.controller = controller;
    }

    @Override
    public final void handleRequest(String result, e_2 adFormat, c adInfo) {
        w_2.d(this.controller, adInfo, adFormat, result);
    }
}
