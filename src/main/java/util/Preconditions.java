package util;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helpers: a safe click ignores taps that follow the last handled one within 600 ms. */
public final class Preconditions {
    private static final long INTERVAL_MS = 600L;

    private Preconditions() {
    }

    public static void setSafeClickListener(View view, Function1 action) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < INTERVAL_MS) {
                return;
            }
            last[0] = now;
            action.invoke(v);
        });
    }
}
