package device.compat;

import e0.l1_2;

/**
 * Final, with no members, so it cannot be subclassed or extended with state.
 */
public final class FixedQuirk implements l1_2 {

}
