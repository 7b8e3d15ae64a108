/*
 * Pairs the software-JPEG-encoding-preferred quirk type with three lower-case device names held in
 * a HashSet for constant-time membership checks.
 */
package device.compat;

import androidx.camera.core.internal.compat.quirk.SoftwareJpegEncodingPreferredQuirk;

import java.util.Arrays;
import java.util.HashSet;

public final class HeroDeviceQuirks implements SoftwareJpegEncodingPreferredQuirk {

    public static final HashSet<String> heroModels =
            new HashSet<String>(Arrays.asList("heroqltevzw", "heroqltetmo", "k61v1_basic_ref"));
}
