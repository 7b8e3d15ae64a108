package device.compat;

import e0.l1_2;

/**
 * Abstract, with no members, so it cannot be instantiated directly.
 */
public abstract class AbstractDeviceQuirk implements l1_2 {

}
