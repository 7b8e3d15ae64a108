package viewutil;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click helper of the dialogs: a click hands the clicked view to the action.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void setClickListener(View view, Function1 action) {
        view.setOnClickListener(clicked -> action.invoke(clicked));
    }
}
