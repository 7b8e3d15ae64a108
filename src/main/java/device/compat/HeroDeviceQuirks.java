package device.compat;

import k0.f_2;

import java.util.Arrays;
import java.util.HashSet;

public final class HeroDeviceQuirks implements f_2 {

    /**
     * The entries are lower case; a HashSet gives constant-time membership checks.
     */
    public static final HashSet<String> heroModels =
            new HashSet<String>(Arrays.asList("heroqltevzw", "heroqltetmo", "k61v1_basic_ref"));
}
