package logging;

/**
 * String helpers of the generated code: ends a data class's toString (the last value and the
 * closing text), and joins two strings.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static String buildString(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
