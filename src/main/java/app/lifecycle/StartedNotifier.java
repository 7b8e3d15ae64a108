/*
 * Runnable posted by SessionLifecycleCallbacks that calls a() on each listener in the session's h
 * list, cast here to CopyOnWriteArrayList.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StartedNotifier implements Runnable {
    public final d_2 session;

    public StartedNotifier(d_2 session) {
        this.session = session;
    }

    @Override
    public final void run() {
        d_2 s = session;
        CopyOnWriteArrayList<c> listeners = (CopyOnWriteArrayList<c>) s.h;
        c listener;
        // a() sits in the update clause, so it runs after each body assigns listener; an empty
        // list calls nothing.
        for (java.util.Iterator<c> it = listeners.iterator(); it.hasNext(); listener.a()) {
            listener = it.next();
        }
    }
}
