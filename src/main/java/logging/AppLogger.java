package logging;

import android.util.Log;

/** Debug log of the ads engine. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        Log.d("AppLogger", String.valueOf(message));
    }
}
