/*
 * Relays every handleRequest call to the static w_2.d as (controller, p, adKind, adId), using the
 * controller given at construction.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.g.c;
import com.ironsource.sdk.g.d_2.e_2;

public final class ControllerErrorRelay3 implements AdActionListener {

    public final w_2 controller;

    public ControllerErrorRelay3(w_2 nexus) {
        controller = nexus;
    }

    @Override
    public final void handleRequest(String adId, e_2 adKind, c p) {
        w_2.d(controller, p, adKind, adId);
    }
}
