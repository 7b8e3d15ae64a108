/*
 * Wraps one private SharedPreferences file that holds the cached master and cross-promotion
 * replies, the launch count, the app name and version, and an int count. Every getter passes a
 * default. String values default to "NA", except the launch count, which defaults to "0" so it can
 * be parsed as a number.
 */
package engine.app.server.v2;

import android.content.Context;
import android.content.SharedPreferences;

/** The engine's stored server replies and launch data. */
public class DataHubPreference {
    private static final String NAME = "DataHubPreference";
    private final SharedPreferences preferences;

    public DataHubPreference(Context context) {
        // Every instance opens the same named file, so instances built from different Contexts see
        // each other's writes.
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getAdsResponse() {
        return preferences.getString("adsResponse", DataHubConstant.KEY_NA);
    }

    public void setAdsResponse(String value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after this already sees the new value.
        preferences.edit().putString("adsResponse", value).apply();
    }

    public String getDataHubCrossPromotionalBanner() {
        return preferences.getString("crossPromotionalBanner", DataHubConstant.KEY_NA);
    }

    public void setDataHubCrossPromotionalBanner(String value) {
        preferences.edit().putString("crossPromotionalBanner", value).apply();
    }

    public String getAppLaunchCount() {
        // The count is kept as text. DataHubHandler.fetchData parses it, treats an unparsable
        // value as 0, adds one and writes it back.
        return preferences.getString("appLaunchCount", "0");
    }

    public void setAppLaunchCount(String value) {
        preferences.edit().putString("appLaunchCount", value).apply();
    }

    public String getAppName() {
        return preferences.getString("appName", DataHubConstant.KEY_NA);
    }

    public void setAppName(String value) {
        preferences.edit().putString("appName", value).apply();
    }

    public String getAppVersion() {
        return preferences.getString("appVersion", DataHubConstant.KEY_NA);
    }

    public void setAppVersion(String value) {
        preferences.edit().putString("appVersion", value).apply();
    }

    public int getCdoCount() {
        return preferences.getInt("cdoCount", 0);
    }

    /**
     * Unlike the launch count, this count is stored as an int.
     */
    public void setCdoCount(int value) {
        preferences.edit().putInt("cdoCount", value).apply();
    }
}
