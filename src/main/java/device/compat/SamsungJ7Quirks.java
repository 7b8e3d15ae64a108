/*
 * Quirk holding two lower-case model names in a fixed-size list built by Arrays.asList.
 */
package device.compat;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public class SamsungJ7Quirks implements Quirk {

    public static final List<String> samsungJ7Models = Arrays.asList(
            "sm-j700f",
            "sm-j710f"
    );
}
