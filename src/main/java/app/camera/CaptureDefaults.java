/*
 * Abstract PipelineTask base whose static initializer sets INIT_MARKER to zero.
 */
package app.camera;

import java.util.concurrent.TimeUnit;

public abstract class CaptureDefaults implements PipelineTask {

    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        TimeUnit.SECONDS.toNanos(2L);
    }
}
