/*
 * Applies one of 30 scheme lookups that need a MaterialDynamicColors instance, chosen by the index
 * given at construction. Both fields are set once, so an instance always sends each DynamicScheme
 * through the same call with the same colors object. Eleven of the 30 indexes call the instance
 * method highestSurface directly. The rest pass the instance and the scheme to a static method of
 * MaterialDynamicColors.
 */
package colors;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class MaterialColorMapper implements Function {

    public final int index;
    /**
     * Used by every branch, either as the receiver of highestSurface or as the first argument of a
     * static method. A null here makes the highestSurface branches throw NullPointerException.
     */
    public final MaterialDynamicColors colors;

    public MaterialColorMapper(MaterialDynamicColors colors, int i2) {
        this.index = i2;
        this.colors = colors;
    }

    /**
     * Raw Function: the argument is cast to DynamicScheme in each case, so a value of another type
     * throws ClassCastException when applied.
     */
    @Override
    public final Object apply(Object obj) {
        int index = this.index;
        MaterialDynamicColors colors = this.colors;
        // Index 5 returns MaterialDynamicColors.U(colors, scheme), while index 4 returns
        // colors.highestSurface(scheme). Indexes 0, 2, 4, 9, 11, 13, 16, 17, 19, 24 and 26 all
        // give the same highestSurface call for a given scheme.
        switch (index) {
            case 0:
                return colors.highestSurface((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.a0(colors, (DynamicScheme) obj);
            case 2:
                return colors.highestSurface((DynamicScheme) obj);
            case 3:
                return MaterialDynamicColors.f(colors, (DynamicScheme) obj);
            case 4:
                return colors.highestSurface((DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.U(colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.E1(colors, (DynamicScheme) obj);
            case 7:
                return MaterialDynamicColors.B0(colors, (DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.i1(colors, (DynamicScheme) obj);
            case 9:
                return colors.highestSurface((DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.X0(colors, (DynamicScheme) obj);
            case 11:
                return colors.highestSurface((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.Z1(colors, (DynamicScheme) obj);
            case 13:
                return colors.highestSurface((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.J0(colors, (DynamicScheme) obj);
            case 15:
                return MaterialDynamicColors.h(colors, (DynamicScheme) obj);
            case 16:
                return colors.highestSurface((DynamicScheme) obj);
            case 17:
                return colors.highestSurface((DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.I(colors, (DynamicScheme) obj);
            case 19:
                return colors.highestSurface((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.j1(colors, (DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.k1(colors, (DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.h0(colors, (DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.z0(colors, (DynamicScheme) obj);
            case 24:
                return colors.highestSurface((DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.q(colors, (DynamicScheme) obj);
            case 26:
                return colors.highestSurface((DynamicScheme) obj);
            case 27:
                return MaterialDynamicColors.c1(colors, (DynamicScheme) obj);
            case 28:
                return MaterialDynamicColors.H0(colors, (DynamicScheme) obj);
            // Index 29 and every value outside 0 to 28 land here and call C. So the switch itself
            // never throws for an unknown index.
            default:
                return MaterialDynamicColors.C(colors, (DynamicScheme) obj);
        }
    }
}
