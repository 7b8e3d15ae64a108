package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * Has no fields or methods of its own, only the Quirk type.
 */
public class BlankQuirk implements Quirk {

}
