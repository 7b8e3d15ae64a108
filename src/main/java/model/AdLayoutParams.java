package model;

import android.graphics.Color;

/**
 * Base of the colour picker's CMYK scales (the name is the one its callers use; it has nothing to
 * do with ad layouts). Channel values run from 0 to maxValue, 100 unless a subclass sets another
 * top (FullRangeScale: 255).
 */
public abstract class AdLayoutParams {
    public final int mode;
    public final int minValue;
    public int maxValue = 100;

    protected AdLayoutParams(int mode, int minValue) {
        this.mode = mode;
        this.minValue = minValue;
    }

    /**
     * Divides an 8-bit colour component down to this scale: 255 / maxValue.
     */
    public double divisor() {
        return 255.0d / maxValue;
    }

    /**
     * The black (K) level of a colour on this scale: maxValue minus its brightest component.
     */
    public static double blackLevel(AdLayoutParams scale, int color) {
        int brightest = Math.max(Color.red(color), Math.max(Color.green(color), Color.blue(color)));
        return scale.maxValue - brightest / scale.divisor();
    }
}
