package device.compat;

import e0.l1_2;

import java.util.Arrays;
import java.util.List;

/**
 * Abstract holder of a model list. The entry is written in upper case.
 */
public abstract class Nexus4Quirks implements l1_2 {

    public static final List<String> nexus4Models = Arrays.asList("NEXUS 4");

}
