package app.helpers;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;

/**
 * AdMob request setup of the voice changer's splash: marks the given devices as test devices.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static void setTestDeviceIds(String[] ids) {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(ids)).build());
    }
}
