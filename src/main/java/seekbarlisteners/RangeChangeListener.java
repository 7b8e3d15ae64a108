package seekbarlisteners;

/** Told of a range's new start and end (both Long). */
public interface RangeChangeListener {
    void onRangeChanged(Number start, Number end);
}
