/*
 * Applies one of 28 scheme lookups that take a MaterialDynamicColors instance, chosen by the index
 * given at construction. Both fields are final, so an instance always sends each DynamicScheme
 * through the same call with the same colors object. Indexes 1, 3, 7, 11, 13, 15 and 19 call the
 * instance method highestSurface directly. The others pass the instance and the scheme to a static
 * MaterialDynamicColors method.
 */
package colors;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SurfaceColorMapper implements Function {

    public final int index;
    /**
     * Shared by every branch as a receiver or first argument. A null makes the highestSurface
     * branches throw NullPointerException.
     */
    public final MaterialDynamicColors colors;

    public SurfaceColorMapper(MaterialDynamicColors colors, int i2) {
        this.index = i2;
        this.colors = colors;
    }

    /**
     * The argument is cast inside each case, so a non-DynamicScheme throws ClassCastException only
     * when apply runs, not at construction.
     */
    @Override
    public final Object apply(Object obj) {
        int index = this.index;
        MaterialDynamicColors colors = this.colors;
        // Example: index 2 returns MaterialDynamicColors.A0(colors, scheme). Index 3 returns
        // colors.highestSurface(scheme), the same result as indexes 1, 7, 11, 13, 15 and 19.
        switch (index) {
            case 0:
                return MaterialDynamicColors.L1(colors, (DynamicScheme) obj);
            case 1:
                return colors.highestSurface((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.A0(colors, (DynamicScheme) obj);
            case 3:
                return colors.highestSurface((DynamicScheme) obj);
            case 4:
                return MaterialDynamicColors.W0(colors, (DynamicScheme) obj);
            case 5:
                return MaterialDynamicColors.c2(colors, (DynamicScheme) obj);
            case 6:
                return MaterialDynamicColors.m(colors, (DynamicScheme) obj);
            case 7:
                return colors.highestSurface((DynamicScheme) obj);
            case 8:
                return MaterialDynamicColors.d1(colors, (DynamicScheme) obj);
            case 9:
                return MaterialDynamicColors.y(colors, (DynamicScheme) obj);
            case 10:
                return MaterialDynamicColors.W(colors, (DynamicScheme) obj);
            case 11:
                return colors.highestSurface((DynamicScheme) obj);
            case 12:
                return MaterialDynamicColors.Y(colors, (DynamicScheme) obj);
            case 13:
                return colors.highestSurface((DynamicScheme) obj);
            case 14:
                return MaterialDynamicColors.w0(colors, (DynamicScheme) obj);
            case 15:
                return colors.highestSurface((DynamicScheme) obj);
            case 16:
                return MaterialDynamicColors.v1(colors, (DynamicScheme) obj);
            case 17:
                return MaterialDynamicColors.V1(colors, (DynamicScheme) obj);
            case 18:
                return MaterialDynamicColors.H1(colors, (DynamicScheme) obj);
            case 19:
                return colors.highestSurface((DynamicScheme) obj);
            case 20:
                return MaterialDynamicColors.p0(colors, (DynamicScheme) obj);
            case 21:
                return MaterialDynamicColors.P1(colors, (DynamicScheme) obj);
            case 22:
                return MaterialDynamicColors.l0(colors, (DynamicScheme) obj);
            case 23:
                return MaterialDynamicColors.V0(colors, (DynamicScheme) obj);
            case 24:
                return MaterialDynamicColors.l1(colors, (DynamicScheme) obj);
            case 25:
                return MaterialDynamicColors.e0(colors, (DynamicScheme) obj);
            case 26:
                return MaterialDynamicColors.h1(colors, (DynamicScheme) obj);
            // The listed cases stop at 26, so index 27 and any other value, negatives included,
            // call N0.
            default:
                return MaterialDynamicColors.N0(colors, (DynamicScheme) obj);
        }
    }
}
