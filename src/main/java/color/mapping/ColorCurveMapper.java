/*
 * Turns a packed color into an inverted channel level, corrected for the black level of the
 * AdLayoutParams model it holds. Channel 0 reads red and every other channel reads blue. The
 * component is divided by the model's divisor, then it and the black level are taken from the max
 * value. The rest is scaled over the span above black and truncated to int.
 */
package color.mapping;

import android.graphics.Color;

import channels.ChannelExtractor;

import model.AdLayoutParams;

public final class ColorCurveMapper implements ChannelExtractor {
    public final int channel;
    public final AdLayoutParams colorModel;

    public ColorCurveMapper(AdLayoutParams colorModel, int channel) {
        this.channel = channel;
        this.colorModel = colorModel;
    }

    @Override
    public final int extract(int color) {
        int channel = this.channel;
        AdLayoutParams adLayoutParams = this.colorModel;

        // (max - component / divisor - black) / (max - black), scaled back to max
        switch (channel) {
            case 0:

                // With max 255, divisor 1 and black level 0, red 0 returns 255 and red 255 returns
                // 0, so brighter input gives a lower level.
                int red = Color.red(color);

                double normalized =
                        (adLayoutParams.maxValue
                                - (red / adLayoutParams.divisor())
                                - AdLayoutParams.blackLevel(adLayoutParams, color))
                                / (adLayoutParams.maxValue - AdLayoutParams.blackLevel(adLayoutParams, color));

                return (int) (normalized * adLayoutParams.maxValue);

            default:
                int blue = Color.blue(color);

                double normalized2 =
                        (adLayoutParams.maxValue
                                - (blue / adLayoutParams.divisor())
                                - AdLayoutParams.blackLevel(adLayoutParams, color))
                                / (adLayoutParams.maxValue - AdLayoutParams.blackLevel(adLayoutParams, color));

                return (int) (normalized2 * adLayoutParams.maxValue);
        }

    }
}
