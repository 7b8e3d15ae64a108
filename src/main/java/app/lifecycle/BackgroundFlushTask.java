/*
 * Runnable that SessionTickTask posts when d is zero; run iterates the session's h collection with
 * an empty loop body.
 */
package app.lifecycle;

import com.ironsource.lifecycle.d_2;

public final class BackgroundFlushTask implements Runnable {
    public final d_2 session;

    public BackgroundFlushTask(d_2 session) {
        this.session = session;
    }

    @Override
    public final void run() {
        d_2 s = session;
        // Walks the listeners without notifying them
        for (Object listener : s.h) {
        }
    }
}
