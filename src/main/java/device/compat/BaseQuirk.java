package device.compat;

import e0.l1_2;

/**
 * Abstract l1_2 type with no members, so it can't be instantiated directly.
 */
public abstract class BaseQuirk implements l1_2 {

}
