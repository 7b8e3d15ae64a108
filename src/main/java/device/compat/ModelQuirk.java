package device.compat;

import e0.l1_2;

/**
 * Adds no methods, so any implementer is also an l1_2.
 */
public interface ModelQuirk extends l1_2 {

}
