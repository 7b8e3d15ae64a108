package device.compat;

import e0.l1_2;

/**
 * Has no members of its own; its class identity alone is all it provides.
 */
public class SimpleQuirk implements l1_2 {

}
