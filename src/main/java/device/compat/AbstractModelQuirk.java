package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * Abstract, declaring no members; it only adds the Quirk type.
 */
public abstract class AbstractModelQuirk implements Quirk {

}
