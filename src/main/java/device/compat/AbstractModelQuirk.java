package device.compat;

import e0.l1_2;

/**
 * Abstract, declaring no members; it only adds the l1_2 type.
 */
public abstract class AbstractModelQuirk implements l1_2 {

}
