/*
 * Increments two counters on the shared d_2 session, c_3 on each start and d on each resume, and
 * acts only when one reaches 1: a start with f set posts StartedNotifier, and a resume posts
 * ForegroundFlushTask if e is set or otherwise calls c.b with s.i.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Handler;

import com.ironsource.environment.e.c;
import com.ironsource.lifecycle.d_2;
import com.ironsource.lifecycle.e_2;

public final class SessionLifecycleCallbacks implements ActivityCallbacks {
    public final d_2 session;

    public SessionLifecycleCallbacks(d_2 session) {
        this.session = session;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        d_2 s = session;
        s.c_3 += 1;
        if (s.c_3 == 1 && s.f) {
            c.a_4.c(new StartedNotifier(s));
            // Clearing f makes later starts inert until SessionTickTask sets it again.
            s.f = false;
            s.g = e_2.b;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        d_2 s = session;
        s.d += 1;
        if (s.d == 1) {
            if (s.e) {
                c.a_4.c(new ForegroundFlushTask(s));
                s.e = false;
                s.g = e_2.c;
            } else {
                Handler handler = c.b;
                c.b(s.i);
            }
        }
    }
}
