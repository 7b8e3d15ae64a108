/*
 * Adapts a Kotlin two-argument function to Comparator, so a sort can be driven by a lambda that
 * returns a number.
 */
package app.prompter.listeners;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Compares two items with a two-argument function returning a number.
 **/
public final class FunctionComparator implements Comparator {
    public final int variant;
    public final Function2 function;

    public FunctionComparator(final int variant, final Function2 function) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final int compare(final Object o, final Object o2) {
        // All four branches make the same call, so variant does not change the result; the order
        // follows the sign the function returns.
        switch (this.variant) {
            case 0:
                // A result that is not a Number throws ClassCastException, and a long outside the
                // int range is cut down by intValue, which can flip its sign.
                return ((Number) this.function.invoke(o, o2)).intValue();
            case 1:
                return ((Number) this.function.invoke(o, o2)).intValue();
            case 2:
                return ((Number) this.function.invoke(o, o2)).intValue();
            default:
                return ((Number) this.function.invoke(o, o2)).intValue();
        }
    }
}
