/*
 * Holds the app id and three intervals in milliseconds, all computed once when the class loads.
 */
package app.config;

import engine.app.server.v2.DataHubConstant;

import java.util.concurrent.TimeUnit;

public abstract class AppConstants {
    public static final String appId = DataHubConstant.APP_ID;

    public static final long longIntervalMillis;

    public static final long shortIntervalMillis;

    public static final long defaultIntervalMillis;

    static {
        // Seconds are converted to milliseconds, so 1500 becomes 1,500,000 ms and 1000 becomes
        // 1,000,000 ms. The short and default intervals are therefore equal.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        longIntervalMillis = timeUnit.toMillis(1500);
        shortIntervalMillis = timeUnit.toMillis(1000);
        defaultIntervalMillis = timeUnit.toMillis(1000);
    }
}
