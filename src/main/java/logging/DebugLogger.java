package logging;

/**
 * Ends a data class's toString: appends the last value and the closing text.
 */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static String buildString(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
