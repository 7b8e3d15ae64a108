/*
 * Runnable posted by SessionTickTask that calls b() on each listener in h; the copy-on-write
 * iterator walks a snapshot, so listeners added or removed during dispatch don't change this pass.
 */
package app.lifecycle;

import com.ironsource.lifecycle.c;
import com.ironsource.lifecycle.d_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runnable that notifies all listeners that session has stopped.
 */
public final class StoppedNotifier implements Runnable {
    public final d_2 session;

    public StoppedNotifier(d_2 session) {
        this.session = session;
    }

    @Override
    public final void run() {
        CopyOnWriteArrayList<c> listeners = (CopyOnWriteArrayList<c>) session.h;
        for (c listener : listeners) {
            listener.b();
        }
    }
}
