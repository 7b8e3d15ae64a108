package text;

/** String joins as the compiled string templates wrote them. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }

    public static String concat(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }
}
