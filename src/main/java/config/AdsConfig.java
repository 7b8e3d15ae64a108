package config;

/** Counters the AdMob interstitial callbacks read for their analytics events. */
public final class AdsConfig {
    public static int mode = 0;
    public static int counter = 0;

    private AdsConfig() {
    }
}
