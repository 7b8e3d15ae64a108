package hashing;

/**
 * Hash steps of the data classes' hashCode: add the value's hash to the running total, then
 * multiply by the factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashString(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
