package device.compat;

import e0.l1_2;

import java.util.Arrays;
import java.util.List;

public class PixelQuirks implements l1_2 {

    /**
     * The entries are lower-case names, so any lookup must use the same case.
     */
    public static final List<String> pixelModels = Arrays.asList(
            "sunfish",
            "bramble",
            "redfin",
            "barbet"
    );
}
