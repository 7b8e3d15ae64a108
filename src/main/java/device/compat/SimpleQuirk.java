/*
 * Quirk with no members, so its type alone serves as the marker.
 */
package device.compat;

import androidx.camera.core.impl.Quirk;

public class SimpleQuirk implements Quirk {

}
