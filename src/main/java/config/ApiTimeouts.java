package config;

/** Timeouts of the AI-writer HTTP client (network.ApiClient), in milliseconds. */
public final class ApiTimeouts {
    public static long connectTimeout = 60_000L;
    public static long readTimeout = 60_000L;
    public static long writeTimeout = 60_000L;

    private ApiTimeouts() {
    }
}
