package device.compat;

import e0.l1_2;

/**
 * Declares nothing of its own beyond implementing l1_2.
 */
public class BasicQuirk implements l1_2 {

}
