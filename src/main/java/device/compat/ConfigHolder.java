/*
 * Keeps the result of calling b() on the given p_2, plus a list field that starts as null.
 */
package device.compat;

import e0.l1_2;

import java.util.List;

import w.d0_2;
import w.p_2;

public class ConfigHolder implements l1_2 {
    public List key = null;

    public final d0_2 config;

    public ConfigHolder(p_2 characteristics) {
        config = characteristics.b();
    }
}
