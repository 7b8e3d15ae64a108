/*
 * Holds the Timer, the main-looper Handler, a tick task and the counter and active flags for a
 * countdown. Its callback receives time strings from PreviewUpdateRunnable's default case, and
 * only when it is set.
 */
package app.recorder2;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

import app.overlay2.RecordingHelper;
import app.overlay2.RecordingTimerTask;
import kotlin.jvm.functions.Function1;

public final class CountdownController {
    public static final RecordingHelper minVersion = new RecordingHelper(9, 0);
    public Handler handler;

    public Function1 callback;

    public static CountdownController instance;
    public final RecordingTimerTask tickTask;
    public Timer timer;
    public int count;

    public boolean active;

    /**
     * Creates the Timer and the Handler first, then a RecordingTimerTask bound to this instance
     * with argument 1.
     */
    public CountdownController() {
        if (timer == null) {
            timer = new Timer();
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        tickTask = new RecordingTimerTask(this, 1);
    }
}
