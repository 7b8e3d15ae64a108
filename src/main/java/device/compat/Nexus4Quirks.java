/*
 * Abstract Quirk holding the single upper-case model name "NEXUS 4".
 */
package device.compat;

import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public abstract class Nexus4Quirks implements Quirk {

    public static final List<String> nexus4Models = Arrays.asList("NEXUS 4");

}
