/*
 * Reads channel levels from a packed color through an AdLayoutParams model. Channel 0 gives the
 * inverted green level, rescaled above the black level in the same way as the red and blue curve
 * mapping. Any other channel returns the model's black level for that color, truncated to int.
 */
package color.mapping;

import android.graphics.Color;

import channels.ChannelExtractor;

import model.AdLayoutParams;

public final class ColorGreenMapper implements ChannelExtractor {
    public final int channel;
    public final AdLayoutParams colorModel;

    public ColorGreenMapper(AdLayoutParams colorModel, int channel) {
        this.channel = channel;
        this.colorModel = colorModel;
    }

    @Override
    public final int extract(int color) {
        int channel = this.channel;
        AdLayoutParams adLayoutParams = this.colorModel;
        if (channel == 0) {
            double green =
                    adLayoutParams.maxValue - Color.green(color) / adLayoutParams.divisor() - AdLayoutParams.blackLevel(adLayoutParams, color);
            double max = adLayoutParams.maxValue - AdLayoutParams.blackLevel(adLayoutParams, color);
            return (int) (adLayoutParams.maxValue * (green / max));
        }
        return (int) AdLayoutParams.blackLevel(adLayoutParams, color);
    }
}
