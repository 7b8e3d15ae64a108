/*
 * Ties the software-JPEG-encoding-preferred quirk type to a one-entry set holding a lower-case
 * model name.
 */
package device.compat;

import androidx.camera.core.internal.compat.quirk.SoftwareJpegEncodingPreferredQuirk;

import java.util.Arrays;
import java.util.HashSet;

public class RedmiNote8Quirks implements SoftwareJpegEncodingPreferredQuirk {
    public static final HashSet<String> redmiNote8Models = new HashSet<String>(
            Arrays.asList("redmi note 8 pro"));
}
