package device.compat;

import androidx.camera.core.impl.Quirk;

/**
 * No members of its own; it only implements Quirk.
 */
public class StubQuirk implements Quirk {
}
