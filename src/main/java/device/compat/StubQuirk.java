package device.compat;

import e0.l1_2;

/**
 * No members of its own; it only implements l1_2.
 */
public class StubQuirk implements l1_2 {
}
