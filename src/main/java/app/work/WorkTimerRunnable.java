/*
 * Fires the timer for one work id. Under workTimer.lock it removes the id from timeouts. If an
 * entry was there, it takes the id's listener and calls execute on that listener's j field with a
 * new q6.f_2.
 */
package app.work;

import java.util.Objects;

public final class WorkTimerRunnable implements Runnable {
    public final WorkTimer workTimer;
    public final w6.j_2 workId;

    public WorkTimerRunnable(WorkTimer workTimer, w6.j_2 workId) {
        this.workTimer = workTimer;
        this.workId = workId;
    }

    @Override
    public final void run() {
        synchronized (workTimer.lock) {
            // Removing first means the runnable acts at most once: a second run, or a run after
            // stopTimer, finds no entry and takes the else path.
            WorkTimerRunnable runnable = (WorkTimerRunnable) workTimer.timeouts.remove(workId);
            if (runnable != null) {
                x6.v_2 listener = (x6.v_2) workTimer.listeners.remove(workId);
                if (listener != null) {
                    // Throws ClassCastException if the listener is some other x6.v_2, and execute
                    // is called while workTimer.lock is still held.
                    q6.g_2 scheduler = (q6.g_2) listener;
                    n6.n_2 logger = n6.n_2.a();
                    Objects.toString(workId);
                    logger.getClass();
                    scheduler.j.execute(new q6.f_2(scheduler, 3));
                }
            } else {
                n6.n_2 logger = n6.n_2.a();
                String.format("Timer with %s is already marked as complete.", workId);
                logger.getClass();
            }
        }
    }
}
