/*
 * Gathers device and app facts as strings for engine requests. Each call reads them fresh from
 * Build, the package manager or the resource configuration. Values that can't be read come back as
 * DataHubConstant.KEY_NA rather than null, and the date helpers build a new formatter on every
 * call.
 */
package engine.app.rest.rest_utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import engine.app.server.v2.DataHubConstant;

/** Device and app facts sent with engine requests and used as messaging topic names. */
public final class RestUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private RestUtils() {
    }

    /** True on an emulator. */
    public static boolean isVirtual(Context context) {
        // Checks Build strings only. For example, a fingerprint beginning with "generic" or a
        // product containing "sdk" gives true, while a device matching none of the six checks
        // gives false.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.PRODUCT.contains("sdk") || "robolectric".equals(Build.FINGERPRINT);
    }

    /** The installed version name, or "NA". */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName and any lookup failure both give "NA", so callers get a string
            // either way.
            return info.versionName != null ? info.versionName : DataHubConstant.KEY_NA;
        } catch (Exception e) {
            return DataHubConstant.KEY_NA;
        }
    }

    public static String getCountryCode(Context context) {
        String country = context.getResources().getConfiguration().locale.getCountry();
        // A language-only locale has an empty country, so plain English gives "", which becomes
        // "NA".
        return country == null || country.isEmpty() ? DataHubConstant.KEY_NA : country;
    }

    public static String getOSVersion(Context context) {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getDeviceVersion(Context context) {
        return Build.MODEL;
    }

    public static String getAppLaunchCount() {
        return String.valueOf(DataHubConstant.APP_LAUNCH_COUNT);
    }

    public static String getDateofLos_Angeles() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        // Pinning the zone makes the date follow Los Angeles, not the device. At 02:00 UTC the
        // result is still the previous day there.
        format.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
        return format.format(new Date());
    }

    public static String getMonthofLos_Angeles() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
        return format.format(new Date());
    }

    public static boolean validateJavaDate(String date) {
        if (date == null || date.trim().isEmpty()) return false;
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        // Strict parsing makes a month of 13 or a 30th of February throw and give false, instead
        // of rolling into the next month.
        format.setLenient(false);
        try {
            format.parse(date.trim());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getDate(long millis) {
        // Formats in the device's default zone, unlike the Los Angeles helpers above.
        return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date(millis));
    }
}
