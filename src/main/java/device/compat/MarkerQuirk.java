package device.compat;

import e0.l1_2;

/**
 * No members at all, so only its type carries meaning.
 */
public class MarkerQuirk implements l1_2 {
}
