package device.compat;

import java.util.Arrays;
import java.util.List;

public class ItelSamsungQuirks implements ModelQuirk {
    /**
     * Lower-case model strings; ItelSamsungQuirks is a Quirk through ModelQuirk.
     */
    public static final List<String> itelModels = Arrays.asList("itel w6004");

    public static final List<String> samsungJ7Models =
            Arrays.asList(
                    "sm-j700f",
                    "sm-j710f"
            );

}
