package device.compat;

import e0.l1_2;

/**
 * Abstract, with no members of its own, so it cannot be instantiated directly.
 */
public abstract class AbstractQuirk implements l1_2 {

}
