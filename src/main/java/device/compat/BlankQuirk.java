package device.compat;

import e0.l1_2;

/**
 * Has no fields or methods of its own, only the l1_2 type.
 */
public class BlankQuirk implements l1_2 {

}
