package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * Abstract Quirk type with no members, so it can't be instantiated directly.
 */
public abstract class BaseQuirk implements Quirk {

}
