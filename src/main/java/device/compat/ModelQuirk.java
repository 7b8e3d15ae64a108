package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * Adds no methods, so any implementer is also a Quirk.
 */
public interface ModelQuirk extends Quirk {

}
