package applog;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Console log of the recorder's launch and share steps, and the coroutine scope the share job runs in. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        System.out.println(message);
    }

    /** A scope over the given context (kotlinx CoroutineScope(context)). */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
