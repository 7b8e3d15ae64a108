/*
 * Holds a Timer and a main-looper Handler for time display; the constructor creates both, then
 * builds a kind-0 RecordingTimerTask bound to this instance.
 */
package app.overlay2;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

public final class RecordingTimer {
    public static RecordingTimer instance;
    public static final RecordingHelper helper = new RecordingHelper(0, 0);
    public Timer timer;
    public Handler handler;

    public RecordingTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        new RecordingTimerTask(this, 0);
    }
}
