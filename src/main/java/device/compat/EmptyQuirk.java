package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * Declares nothing beyond implementing Quirk, so only its type carries meaning.
 */
public class EmptyQuirk implements Quirk {

}
