/*
 * Returns one 0–255 component of a packed color: red when the channel is 0 and blue for every
 * other channel value, so green is never selected.
 */
package color.mapping;

import android.graphics.Color;

import channels.ChannelExtractor;

public final class RgbChannelSelector implements ChannelExtractor {
    public final int channel;

    public RgbChannelSelector(int channel) {
        this.channel = channel;
    }

    @Override
    public final int extract(int color) {
        int channel = this.channel;
        switch (channel) {
            case 0:
                return Color.red(color);
            default:
                return Color.blue(color);

        }
    }
}
