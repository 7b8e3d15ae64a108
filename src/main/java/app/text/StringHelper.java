package app.text;

/** String joins as the compiled string templates wrote them. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
