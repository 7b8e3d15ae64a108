/*
 * Binds a fixed operand to one of three library calls and exposes it as a one-argument Function.
 * Selector 0 treats the operand as a TonalPalette and the argument as a DynamicScheme. Selector 1
 * treats them as an Hct and a DynamicScheme. Any other selector applies TemperatureCache.a to the
 * operand as a TemperatureCache and the argument as an Hct.
 */
package colors;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.util.function.Function;

public final class DynamicColorMapper implements Function {

    public final int selector;
    public final Object operand;

    public DynamicColorMapper(Object obj, int i2) {
        selector = i2;
        operand = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        Object operand = this.operand;
        switch (selector) {
            case 0:
                return DynamicColor.a((TonalPalette) operand, (DynamicScheme) obj);
            case 1:
                return DynamicColor.b((Hct) operand, (DynamicScheme) obj);
            default:
                return TemperatureCache.a((TemperatureCache) operand, (Hct) obj);
        }
    }
}
