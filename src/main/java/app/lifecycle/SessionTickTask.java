/*
 * Raises the flags that SessionLifecycleCallbacks checks: d at zero sets e and posts
 * BackgroundFlushTask, and c_3 at zero with e set posts StoppedNotifier and sets f. Each branch
 * records an e_2 state in g.
 */
package app.lifecycle;

import com.ironsource.environment.e.c;
import com.ironsource.lifecycle.d_2;
import com.ironsource.lifecycle.e_2;

/**
 * Checks the activity counters and notifies listeners of state transitions.
 */
public final class SessionTickTask implements Runnable {
    public final d_2 session;

    public SessionTickTask(d_2 session) {
        this.session = session;
    }

    @Override
    public final void run() {
        d_2 s = session;
        if (s.d == 0) {
            s.e = true;
            c.a_4.c(new BackgroundFlushTask(s));
            s.g = e_2.d;
        }
        // Because e was just set above when d is zero, a tick with both counters at zero runs both
        // branches.
        if (s.c_3 == 0 && s.e) {
            c.a_4.c(new StoppedNotifier(s));
            s.f = true;
            s.g = e_2.e;
        }
    }
}
