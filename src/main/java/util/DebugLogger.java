package util;

/** The hashCode/toString steps of the recorder's value classes (Kotlin data-class forms). */
public final class DebugLogger {
    private DebugLogger() {
    }

    /** (acc + hash(value)) * multiplier. */
    public static int mixHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the closing text, then returns the whole string. */
    public static String finishToString(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
