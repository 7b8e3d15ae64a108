/*
 * Function that passes a DynamicScheme to one of two MaterialDynamicColors methods, O for index 0
 * and F1 for anything else, and returns the result as an Object.
 */
package colors;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class SchemeTonalFunction implements Function {

    // Selects which MaterialDynamicColors entry is resolved for the scheme.
    public final int colorIndex;

    public SchemeTonalFunction(int i) {
        this.colorIndex = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Any nonzero index, such as 1 or -1, takes the F1 branch.
        if (this.colorIndex != 0) {
            return MaterialDynamicColors.F1((DynamicScheme) obj);
        }
        return MaterialDynamicColors.O((DynamicScheme) obj);
    }
}
