/*
 * Tracks timers per work id in two maps, timeouts and listeners, both guarded by lock.
 * WorkTimerRunnable reads and removes from the same maps under the same lock, so stopping and
 * firing exclude each other.
 */
package app.work;

import e6.f0_2;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {

    public final f0_2 scheduler;
    public final HashMap timeouts = new HashMap();
    public final HashMap listeners = new HashMap();
    public final Object lock = new Object();

    static {
        n6.n_2.b("WorkTimer");
    }

    public WorkTimer(f0_2 runnableScheduler) {
        this.scheduler = runnableScheduler;
    }

    public final void stopTimer(w6.j_2 workId) {
        synchronized (lock) {
            // An id with no timeout leaves listeners untouched, so a listener stored without a
            // timeout stays.
            WorkTimerRunnable task = ((WorkTimerRunnable) timeouts.remove(workId));
            if (task != null) {
                n6.n_2 logger = n6.n_2.a();
                Objects.toString(workId);
                logger.getClass();
                listeners.remove(workId);
            }
        }
    }
}
