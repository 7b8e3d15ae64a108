/*
 * Abstract PipelineTask base holding INIT_MARKER 0 and TIMEOUT_NANOS, two seconds as 2,000,000,000
 * ns.
 */
package app.camera;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutDefaults implements PipelineTask {

    public static final int INIT_MARKER;
    public static final long TIMEOUT_NANOS;

    static {
        INIT_MARKER = 0;
        TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(2L);
    }
}
