/*
 * Reads a channel from a packed color through the array that RecordingHelper.colorToHsl returns
 * for the held helper. Channel 0 gives element 0 truncated to int, and any other channel gives
 * element 2 times 100, truncated.
 */
package color.mapping;

import app.overlay2.RecordingHelper;

import channels.ChannelExtractor;

public final class HsvValueMapper implements ChannelExtractor {
    public final RecordingHelper hsv;
    public final int channel;

    public HsvValueMapper(RecordingHelper hsv, int channel) {
        this.channel = channel;
        this.hsv = hsv;
    }

    @Override
    public final int extract(int color) {
        int channel = this.channel;
        RecordingHelper recordingHelper  = this.hsv;

        switch (channel) {
            case 0:
                return (int) RecordingHelper.colorToHsl(recordingHelper, color)[0];
            default:
                return (int) (RecordingHelper.colorToHsl(recordingHelper, color)[2] * 100);

        }
    }
}
