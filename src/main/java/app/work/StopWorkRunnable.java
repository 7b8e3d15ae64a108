/*
 * Removes one work spec's id from collections held by workerWrapper.p, using that object's n field
 * as the lock, and then passes whatever was removed to o6.n_2.b. The id comes from token.a.a_4.
 * When needsReschedule is true, the id is removed from h, and from j whenever h held a value. When
 * it is false, the id is removed from i, and j is cleared only when its set for that id holds this
 * token. An early exit jumps past the o6.n_2.b call to the end of run.
 */
package app.work;

import java.util.Set;

import o6.c0_2;
import o6.z_2;

public final class StopWorkRunnable implements Runnable {

    public final z_2 workerWrapper;
    public final o6.r_2 token;
    public final boolean needsReschedule;

    static {
        n6.n_2.b("StopWorkRunnable");
    }

    public StopWorkRunnable(
            z_2 workerWrapper,
            o6.r_2 token,
            boolean needsReschedule) {

        this.workerWrapper = workerWrapper;
        this.token = token;
        this.needsReschedule = needsReschedule;
    }

    @Override
    public final void run() {
        stop:
        {
            if (needsReschedule) {
                o6.n_2 processor = workerWrapper.p;
                o6.r_2 token = this.token;
                String workSpecId = token.a.a_4;
                c0_2 foregroundScheduler;
                synchronized (processor.n) {
                    n6.n_2.a().getClass();
                    foregroundScheduler = (c0_2) processor.h.remove(workSpecId);
                    if (foregroundScheduler != null) {
                        processor.j.remove(workSpecId);
                    }
                }
                // Runs after the lock is released, and also when h held nothing for the id, in
                // which case it receives null.
                o6.n_2.b(foregroundScheduler);
            } else {
                o6.n_2 processor = workerWrapper.p;
                o6.r_2 token = this.token;
                String workSpecId = token.a.a_4;
                c0_2 enqueuedWorkScheduler;
                synchronized (processor.n) {
                    // The id leaves i before the token check below, and it is not put back when
                    // that check fails.
                    enqueuedWorkScheduler = (c0_2) processor.i.remove(workSpecId);
                    if (enqueuedWorkScheduler == null) {
                        n6.n_2.a().getClass();
                        break stop;
                    }
                    // Only stop the work when it was started with this token.
                    Set set = (Set) processor.j.get(workSpecId);
                    if (set == null || !set.contains(token)) {
                        break stop;
                    }
                    n6.n_2.a().getClass();
                    processor.j.remove(workSpecId);
                }
                o6.n_2.b(enqueuedWorkScheduler);
            }
        }
        n6.n_2 logger = n6.n_2.a();
        String workSpecId = this.token.a.a_4;
        logger.getClass();
    }
}
