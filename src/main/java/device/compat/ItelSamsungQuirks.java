package device.compat;

import java.util.Arrays;
import java.util.List;

public class ItelSamsungQuirks implements ModelQuirk {
    /**
     * Lower-case model strings; ItelSamsungQuirks is an l1_2 through ModelQuirk.
     */
    public static final List<String> itelModels = Arrays.asList("itel w6004");

    public static final List<String> samsungJ7Models =
            Arrays.asList(
                    "sm-j700f",
                    "sm-j710f"
            );

}
