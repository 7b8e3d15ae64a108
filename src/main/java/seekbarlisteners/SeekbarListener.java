package seekbarlisteners;

/** Told of the position a seek bar was moved to (a Long). */
public interface SeekbarListener {
    void onSeek(Number value);
}
