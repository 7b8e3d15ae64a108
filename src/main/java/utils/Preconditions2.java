package utils;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Click helper of the text-to-audio screen (the same debounced click as util.Preconditions). */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void setClickListener(View view, Function1 action) {
        util.Preconditions.setSafeClickListener(view, action);
    }
}
