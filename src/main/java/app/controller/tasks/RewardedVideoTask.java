/*
 * Runnable that, when run, calls the listener's a with the format fixed to RewardedVideo, field b
 * of the stored ad info, and the controller's d field.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.p_2;
import com.ironsource.sdk.g.c;
import com.ironsource.sdk.g.d_2.e_2;
import com.ironsource.sdk.j.a.d_2;

public final class RewardedVideoTask implements Runnable {
    public final c adInfo;
    public final p_2 controller;
    public final d_2 listener;

    public RewardedVideoTask(p_2 controller, d_2 listener, c adInfo) {
        this.controller = controller;
        this.listener = listener;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        this.listener.a(e_2.RewardedVideo, this.adInfo.b, this.controller.d);
    }
}
