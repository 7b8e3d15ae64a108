/*
 * Adapts MaterialDynamicColors to the Function interface. The constructor fixes an index, and
 * apply sends its argument to one of thirty static MaterialDynamicColors methods chosen by that
 * index, returning whatever that method yields as an Object. One class can therefore stand in for
 * many separate scheme accessors, with each instance bound to a single one. The argument must be a
 * DynamicScheme; every branch casts it, so any other type throws ClassCastException.
 */
package colors;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeColorFunction implements Function {

    // Selects which MaterialDynamicColors entry is resolved for the scheme.
    public final int colorIndex;

    /**
     * The index is not range-checked here, so values outside 0 to 28 are accepted and all resolve
     * through the default branch of apply.
     */
    public SchemeColorFunction(int i) {
        this.colorIndex = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Each case hands the same scheme to a different accessor. For example, an instance built
        // with 4 returns MaterialDynamicColors.b(scheme), and one built with 12 returns
        // MaterialDynamicColors.s(scheme).
        switch (this.colorIndex) {
            case 0:
                return MaterialDynamicColors.x0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.X1((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.R((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.w1((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.b((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.f1((DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.Z((DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.g((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.m1((DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.k((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.S0((DynamicScheme) obj);
            case 11:
                return MaterialDynamicColors.f0((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.s((DynamicScheme) obj);
            case 13:
                return MaterialDynamicColors.M((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.X((DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.P0((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.D0((DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.y0((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.U1((DynamicScheme) obj);
            case 19:
                return MaterialDynamicColors.W1((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.v0((DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.Q((DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.O1((DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.o1((DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.K((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.v((DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.l((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.m0((DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.S1((DynamicScheme) obj);
            // Reached for 29 and for every value outside 0 to 28, negatives included, so r1 is the
            // fallback for any unlisted index.
            default:
                return MaterialDynamicColors.r1((DynamicScheme) obj);
        }
    }
}
