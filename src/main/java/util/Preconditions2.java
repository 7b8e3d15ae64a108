package util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's analytics helper: the log methods record screen and button events (Firebase Analytics
 * is not part of this build: they go to the log).
 */
public class Preconditions2 {
    private static final String TAG = "AppAnalytics";

    /** prefix followed by the value, as Kotlin's "$prefix$value". */
    public static String withPrefix(Object value, String prefix) {
        return Intrinsics.stringPlus(prefix, value);
    }

    /** The value followed by the suffix: concat(".mp3", name) gives "name.mp3". */
    public static String concat(String suffix, Object value) {
        return value + suffix;
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void logEvent(Context context, String event) {
        Log.d(TAG, (context != null ? context.getClass().getSimpleName() : "null") + ": " + event);
    }

    public static void logEvent(Fragment fragment, String event) {
        Log.d(TAG, (fragment != null ? fragment.getClass().getSimpleName() : "null") + ": " + event);
    }

    public static void logActivityEvent(Activity activity, String event) {
        logEvent((Context) activity, event);
    }

    public static void handleFragmentEvent(Fragment fragment, String event) {
        logEvent(fragment, event);
    }
}
