/*
 * Quirk holding four device code names in a fixed-size list built by Arrays.asList.
 */
package device.compat;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public class PixelQuirks implements Quirk {

    public static final List<String> pixelModels = Arrays.asList(
            "sunfish",
            "bramble",
            "redfin",
            "barbet"
    );
}
