package channels;

/**
 * Reads one channel of the colour picker (red, hue, cyan ...) out of a colour int.
 */
public interface ChannelExtractor {
    int extract(int color);
}
