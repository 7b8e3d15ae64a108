/*
 * Abstract CameraX Quirk with no members; only its subtypes give it meaning.
 */
package device.compat;

import androidx.camera.core.impl.Quirk;

public abstract class AbstractQuirk implements Quirk {

}
