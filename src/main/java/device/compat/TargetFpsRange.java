/*
 * Picks, from the camera's available auto-exposure target FPS ranges, the range whose upper bound
 * is 30 fps and whose lower bound is lowest, after bounds of 1000 or more are divided down by
 * 1000.
 */
package device.compat;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.core.impl.Quirk;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

/**
 * A quirk that contains a target fps range.
 */
public class TargetFpsRange implements Quirk {

    /**
     * Stays null when the camera reports no ranges or none of them tops out at exactly 30.
     */
    public final Range<Integer> fpsRange;

    public TargetFpsRange(CameraCharacteristicsCompat characteristics) {
        Range<Integer>[] fpsRanges = (Range<Integer>[]) characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range<Integer> highestFpsRange = null;
        if (fpsRanges != null && fpsRanges.length != 0) {
            for (Range<Integer> range : fpsRanges) {
                // normalize units into fps
                int max = range.getUpper() >= 1000 ? range.getUpper() / 1000 : range.getUpper();
                // Integer division truncates, so [15000, 30000] becomes [15, 30], while an upper
                // bound of 29970 becomes 29 and never qualifies.
                int min = range.getLower() >= 1000 ? range.getLower() / 1000 : range.getLower();

                Range<Integer> normalizedRange = new Range<>(min, max);
                // With [24, 30] and [15, 30] both present, [15, 30] wins; because the comparison
                // is strict, among equal lower bounds the first one found is kept.
                if (normalizedRange.getUpper() == 30
                        && (highestFpsRange == null || normalizedRange.getLower() < highestFpsRange.getLower())) {
                    highestFpsRange = normalizedRange;
                }
            }
        }

        fpsRange = highestFpsRange;
    }
}
