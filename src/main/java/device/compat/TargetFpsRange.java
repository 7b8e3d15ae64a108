package device.compat;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import e0.l1_2;

import w.p_2;

/**
 * A quirk that contains a target fps range.
 */
public class TargetFpsRange implements l1_2 {

    public final Range<Integer> fpsRange;

    /**
     * Picks the widest range whose top is 30 fps. If no such range is reported, fpsRange stays
     * null.
     */
    public TargetFpsRange(p_2 characteristics) {
        Range<Integer>[] fpsRanges = (Range<Integer>[]) characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range<Integer> highestFpsRange = null;
        if (fpsRanges != null && fpsRanges.length != 0) {
            for (Range<Integer> range : fpsRanges) {
                // normalize units into fps
                int max = range.getUpper() >= 1000 ? range.getUpper() / 1000 : range.getUpper();
                int min = range.getLower() >= 1000 ? range.getLower() / 1000 : range.getLower();

                Range<Integer> normalizedRange = new Range<>(min, max);
                // Of the ranges topping out at 30, the lowest floor wins, for example [15,30] over
                // [30,30].
                if (normalizedRange.getUpper() == 30
                        && (highestFpsRange == null || normalizedRange.getLower() < highestFpsRange.getLower())) {
                    highestFpsRange = normalizedRange;
                }
            }
        }

        fpsRange = highestFpsRange;
    }
}
