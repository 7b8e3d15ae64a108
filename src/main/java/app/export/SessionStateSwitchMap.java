/*
 * Holds a lookup array from SessionState ordinals to the case labels of a switch over session
 * states.
 */
package app.export;

import com.arthenica.ffmpegkit.SessionState;

public abstract class SessionStateSwitchMap {

    public static final int[] $SwitchMap$com$arthenica$ffmpegkit$SessionState;

    // Maps SessionState ordinals to switch case labels
    static {
        // One slot per SessionState constant; a slot left at 0 matches no case label.
        int[] iArr = new int[SessionState.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            // Ordinal 3 maps to label 3 and ordinal 2 to label 4, so labels do not follow ordinal
            // order.
            iArr[3] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$arthenica$ffmpegkit$SessionState = iArr;
    }

}
