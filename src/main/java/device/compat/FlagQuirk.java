package device.compat;

import e0.l1_2;

/**
 * Declares no members, so only its l1_2 type carries meaning.
 */
public class FlagQuirk implements l1_2 {

}
