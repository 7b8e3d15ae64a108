/*
 * Static table built once at class load, for switches that index it by a RecorderState.State
 * ordinal.
 */
package app.recorder2;

import com.pelvalix.recording.services.RecorderState;

public abstract class RecorderStateOrdinalMap {
    public static final int[] $SwitchMap$com$screen$recording$services$RecorderState$State;

    // Maps state ordinals to switch case numbers
    static {
        int[] map = new int[RecorderState.State.values().length];
        // Ordinal 0 maps to case 1, ordinal 2 to case 2 and ordinal 1 to case 3; any other ordinal
        // keeps 0, which matches no case.
        map[0] = 1;
        map[2] = 2;
        map[1] = 3;
        $SwitchMap$com$screen$recording$services$RecorderState$State = map;
    }
}
