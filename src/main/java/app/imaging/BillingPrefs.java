/*
 * Stores one boolean per subscription plan, plus a pro flag, in a private SharedPreferences file.
 * Each setter writes through the shared put helper, and each getter reads back with false as the
 * default. Instances share only that file, so a new BillingPrefs sees flags written through
 * another one.
 */
package app.imaging;

import android.content.Context;
import android.content.SharedPreferences;

/** The entitlement flags per billing type, kept in the app's billing preferences. */
public final class BillingPrefs {
    private static final String PREFS_NAME = "billing_prefs";
    private final SharedPreferences prefs;

    public BillingPrefs(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after a setter already sees the new value.
     */
    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setWeekly(boolean value) {
        put("is_weekly", value);
    }

    public boolean isWeekly() {
        // A key that was never written reads as false, so a fresh install starts with no plan and
        // no pro access.
        return prefs.getBoolean("is_weekly", false);
    }

    public void setMonthly(boolean value) {
        put("is_monthly", value);
    }

    public boolean isMonthly() {
        return prefs.getBoolean("is_monthly", false);
    }

    public void setQuarterly(boolean value) {
        put("is_quarterly", value);
    }

    public boolean isQuarterly() {
        return prefs.getBoolean("is_quarterly", false);
    }

    public void setHalfYearly(boolean value) {
        put("is_half_yearly", value);
    }

    public boolean isHalfYearly() {
        return prefs.getBoolean("is_half_yearly", false);
    }

    public void setYearly(boolean value) {
        put("is_yearly", value);
    }

    public boolean isYearly() {
        return prefs.getBoolean("is_yearly", false);
    }

    public void setPro(boolean value) {
        put("is_pro", value);
    }

    public boolean isPro() {
        return prefs.getBoolean("is_pro", false);
    }
}
