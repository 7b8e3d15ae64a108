/*
 * Lookup table sized to the length of f$a.a(). Its first three slots are set to 1, 2 and 3, and
 * any other slots stay 0.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.f$a;

// Switch map over the values of f$a
public abstract class ControllerStateOrdinals {
    public static final int[] ordinals;

    static {
        ordinals = new int[f$a.a().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
