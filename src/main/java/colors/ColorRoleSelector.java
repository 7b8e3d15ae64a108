/*
 * Wraps one call into MaterialDynamicColors as a java.util.function.Function. The int given at
 * construction picks which static method receives the DynamicScheme passed to apply, so this one
 * class stands in for 30 separate scheme-to-result functions. An instance holds no other state, so
 * it can be applied to any number of schemes in any order.
 */
package colors;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorRoleSelector implements Function {

    /**
     * Fixed once by the constructor, so an instance always routes to the same library method.
     */
    public final int index;

    public ColorRoleSelector(int i) {
        this.index = i;
    }

    /**
     * Because Function is used raw, callers get no compile-time check on the argument. Anything
     * other than a DynamicScheme fails with ClassCastException at the cast in the chosen case,
     * while null passes the cast and goes to the library method.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Cases 0 to 28 each name one method. For example, an index of 3 reaches case 3 and
        // returns MaterialDynamicColors.c0 of the given scheme.
        switch (this.index) {
            case 0:
                return MaterialDynamicColors.t0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.G0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.Q1((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.c0((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.o0((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.F0((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.w((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.T((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.i0((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.B1((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.E0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.S((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.M0((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.I1((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.u0((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.i((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.J1((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.x((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.c((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.j((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.r0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.V((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.g1((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.M1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.b2((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.Y0((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.n0((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.q0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.z((DynamicScheme) obj);
            // Index 29 and every value outside 0 to 28, such as -1 or 100, end up here. So no
            // index makes the switch throw: an unlisted value simply selects d2.
            default:
                return MaterialDynamicColors.d2((DynamicScheme) obj);
        }
    }
}
