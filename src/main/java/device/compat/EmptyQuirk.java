package device.compat;

import e0.l1_2;

/**
 * Declares nothing beyond implementing l1_2, so only its type carries meaning.
 */
public class EmptyQuirk implements l1_2 {

}
