package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * Adds no methods, so any implementer is also an Quirk.
 */
public interface ModelQuirk extends Quirk {

}
