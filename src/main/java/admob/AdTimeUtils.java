package admob;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/** The engine's counters and timing: install day, navigation/session counts, ad times. */
public final class AdTimeUtils {
    private static final String NAME = "AdTimeUtils";
    private static final String NAVIGATION = "fullservicecount_start";

    private AdTimeUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Whole days since the first call (the first launch). */
    public static int getDaysSinceInstall(Context context) {
        SharedPreferences p = prefs(context);
        long installed = p.getLong("installTime", 0L);
        if (installed == 0L) {
            installed = System.currentTimeMillis();
            p.edit().putLong("installTime", installed).apply();
        }
        return (int) ((System.currentTimeMillis() - installed) / 86_400_000L);
    }

    /** The number in the text, 0 for null, empty or not a number. */
    public static int toInt(String value) {
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Ads may be requested: the device is online. */
    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    /** Kept in preferences "fullservicecount_start" (OpenAdShowTask reads it there too). */
    public static int getNavigationCount(Context context) {
        return context.getSharedPreferences(NAVIGATION, Context.MODE_PRIVATE).getInt(NAVIGATION, 0);
    }

    /** Sets the navigation count; -1 adds one to it. */
    public static void setNavigationCount(Context context, int count) {
        int value = count == -1 ? getNavigationCount(context) + 1 : count;
        context.getSharedPreferences(NAVIGATION, Context.MODE_PRIVATE).edit().putInt(NAVIGATION, value).apply();
    }

    public static int getSessionCount(Context context) {
        return prefs(context).getInt("sessionCount", 0);
    }

    /** Sets the session count; -1 adds one to it. */
    public static void setSessionCount(Context context, int count) {
        int value = count == -1 ? getSessionCount(context) + 1 : count;
        prefs(context).edit().putInt("sessionCount", value).apply();
    }

    public static String getAdTimeKey(String name) {
        return "adTime_" + name;
    }

    /** Stores the current time under the key. */
    public static void recordAdTime(Context context, String key) {
        prefs(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static long getAdTime(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    /** Remembers that the user rated the app. */
    public static void recordRate(Context context) {
        prefs(context).edit().putBoolean("rated", true).apply();
    }

    public static boolean hasRated(Context context) {
        return prefs(context).getBoolean("rated", false);
    }

    /** Opens the share sheet with this app's store link. */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        try {
            context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
        }
    }

    /** Opens the mail app with a feedback message about this app. */
    public static void sendFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + context.getApplicationInfo().loadLabel(context.getPackageManager()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(intent, "Send feedback").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception ignored) {
        }
    }
}
