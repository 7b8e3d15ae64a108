/*
 * Creates threads that all share one fixed name and the daemon flag given at construction, for any
 * API that takes a ThreadFactory.
 */
package concurrent.namedthreads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedDaemonThreadFactory(String name, boolean daemon) {
        this.threadName = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.threadName;
        // Throws when the stored name is null, so every created thread gets a non-null name.
        Intrinsics.checkNotNullParameter(name, "$name");

        Thread thread = new Thread(runnable, name);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
