package app.lifecycle;

import com.ironsource.lifecycle.d_2;

/**
 * Task executed when transitioning from background to foreground.
 */
public final class ForegroundFlushTask implements Runnable {
    public final d_2 session;

    public ForegroundFlushTask(d_2 session) {
        this.session = session;
    }

    /**
     * Queued from onActivityResumed only while s.e was set. Running it changes no state.
     */
    @Override
    public final void run() {
        d_2 s = session;
        // Walks the listeners without notifying them
        for (Object listener : s.h) {
        }
    }
}
