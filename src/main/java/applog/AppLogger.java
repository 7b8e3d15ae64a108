package applog;

/** Console log of the recorder's launch steps. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String message) {
        System.out.println(message);
    }
}
