package seekbarlisteners;

/** Told of the position a seek ended at (a Long). */
public interface SeekListener {
    void onSeek(Number value);
}
