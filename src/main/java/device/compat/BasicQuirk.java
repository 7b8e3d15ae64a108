package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * Declares nothing of its own beyond implementing Quirk.
 */
public class BasicQuirk implements Quirk {

}
