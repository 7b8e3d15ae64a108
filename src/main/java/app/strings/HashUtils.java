package app.strings;

/**
 * String-building helper: starts a builder with a prefix, a number and a suffix.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static StringBuilder newBuilder(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
