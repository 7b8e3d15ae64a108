/*
 * Reads a channel from a packed color with Color.colorToHSV. Channel 0 returns the hue in whole
 * degrees, from 0 up to 359, and any other channel returns the value component as a whole
 * percentage from 0 to 100.
 */
package color.mapping;

import android.graphics.Color;

import app.overlay2.RecordingHelper;

import channels.ChannelExtractor;

public final class HueSaturationMapper implements ChannelExtractor {

    public final int channel;
    public final RecordingHelper hsv;

    public HueSaturationMapper(RecordingHelper hsv, int channel) {
        this.channel = channel;
        this.hsv = hsv;
    }

    @Override
    public final int extract(int color) {
        int channel = this.channel;

        switch (channel) {
            case 0: {
                float[] hsvValues = new float[3];
                Color.colorToHSV(color, hsvValues);
                return (int) hsvValues[0];
            }
            default: {
                float[] hsvValues = new float[3];
                Color.colorToHSV(color, hsvValues);
                // Opaque pure red has value 1 and returns 100, while a value of 0.999 truncates to
                // 99.
                return (int) (hsvValues[2] * 100);
            }

        }
    }
}
