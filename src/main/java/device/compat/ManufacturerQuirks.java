/*
 * Quirk holding manufacturer and model name pairs, lower-cased with Locale.US in a static block so
 * the stored strings don't depend on the default locale.
 */
package device.compat;

import android.util.Pair;

import androidx.camera.core.impl.Quirk;

import java.util.HashSet;
import java.util.Locale;

public class ManufacturerQuirks implements Quirk {
    public static final HashSet<Pair<String, String>> sprdModelPairs = new HashSet<>();

    static {
        sprdModelPairs.add(new Pair<>("sprd".toLowerCase(Locale.US), "lemp".toLowerCase(Locale.US)));
        // A fixed locale keeps case mapping stable; "DM20C" is stored as "dm20c".
        sprdModelPairs.add(new Pair<>("sprd".toLowerCase(Locale.US), "DM20C".toLowerCase(Locale.US)));
    }
}
