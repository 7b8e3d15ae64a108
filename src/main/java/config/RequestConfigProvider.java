package config;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

/** The AdMob request configuration every ad request is made with. */
public final class RequestConfigProvider {
    private RequestConfigProvider() {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return MobileAds.getRequestConfiguration().toBuilder().build();
    }

    /** Size of a server reply, for the logs. */
    public static long toLong(String response) {
        return response == null ? 0L : response.length();
    }
}
