/*
 * Runnable that, when run, calls d() on the a_4 field of the controller it was given.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.g_2;

public final class ControllerDestroyRunnable implements Runnable {

    public final g_2 controller;

    public ControllerDestroyRunnable(g_2 nexus) {
        controller = nexus;
    }

    @Override
    public final void run() {
        controller.a_4.d();
    }
}
