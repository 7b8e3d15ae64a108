/*
 * Wraps one private SharedPreferences file named "GCMPreferences" in typed getters and setters.
 * Each key is read with a fixed default: "NA" for ids and the topic version, null for screen names
 * and the purchase JSON, false for most flags, and 0 for counts and timing. Every write goes
 * through apply(), so it is visible to later reads in the same process at once and reaches disk in
 * the background.
 */
package engine.app.fcm;

import android.content.Context;
import android.content.SharedPreferences;

/** The engine's stored state: screen names, messaging registration, topics, referrer, timing. */
public class GCMPreferences {
    private static final String NAME = "GCMPreferences";
    private final SharedPreferences preferences;

    public GCMPreferences(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns def when the key was never written.
     */
    private String str(String key, String def) {
        return preferences.getString(key, def);
    }

    /**
     * apply() does not block or report errors; a failed disk write goes unnoticed here.
     */
    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getFCMNotificationId() { return str("fcmNotificationId", "NA"); }

    public void setFCMNotificationId(String id) { put("fcmNotificationId", id); }

    public String getOnBoardNotificationId() { return str("onBoardNotificationId", "NA"); }

    public void setOnBoardNotificationId(String id) { put("onBoardNotificationId", id); }

    public String getSplashName() { return str("splashName", null); }

    public void setSplashName(String name) { put("splashName", name); }

    public String getDashboardName() { return str("dashboardName", null); }

    public void setDashboardName(String name) { put("dashboardName", name); }

    public String getTransLaunchName() { return str("transLaunchName", null); }

    public void setTransLaunchName(String name) { put("transLaunchName", name); }

    public String getGCMID() { return str("gcmId", "NA"); }

    public void setGCMID(String id) { put("gcmId", id); }

    public String getTopicAppVersion() { return str("topicAppVersion", "NA"); }

    public void setTopicAppVersion(String version) { put("topicAppVersion", version); }

    public boolean getAllSubscribeTopic() { return preferences.getBoolean("allSubscribeTopic", false); }

    public void setAllSubscribeTopic(boolean value) { put("allSubscribeTopic", value); }

    public boolean getRegisterAllTopics() { return preferences.getBoolean("registerAllTopics", false); }

    /**
     * A null Boolean is stored as false.
     */
    public void setRegisterAllTopics(Boolean value) { put("registerAllTopics", value != null && value); }

    public boolean getGCMRegister() { return preferences.getBoolean("gcmRegister", false); }

    public void setGCMRegister(boolean value) { put("gcmRegister", value); }

    public boolean getReferalRegister() { return preferences.getBoolean("referalRegister", false); }

    public void setReferalRegister(boolean value) { put("referalRegister", value); }

    public String getreferrerId() { return str("referrerId", "NA"); }

    public void setreferrerId(String id) { put("referrerId", id); }

    /**
     * Stays 0 until a time is first stored.
     */
    public long getFullAdsTimingExits() { return preferences.getLong("fullAdsTimingExits", 0L); }

    public void setFullAdsTimingExits(long time) { preferences.edit().putLong("fullAdsTimingExits", time).apply(); }

    /** True until setFirsttimeString("false"): the first launch screens have not been passed yet. */
    public boolean isFirsttime() { return "true".equalsIgnoreCase(str("firsttimeString", "true")); }

    /**
     * Any value other than "true" (ignoring case) makes isFirsttime false: "TRUE" keeps it true,
     * while "no" or null ends it.
     */
    public void setFirsttimeString(String value) { put("firsttimeString", value); }

    /**
     * This boolean key is separate from firsttimeString, so the two first-time flags change
     * independently.
     */
    public boolean getFirstTime() { return preferences.getBoolean("firstTime", true); }

    public void setFirstTime(boolean value) { put("firstTime", value); }

    /**
     * Stays 0 until set; nothing here increments it, so callers must store the new count
     * themselves.
     */
    public int getAfterSplashCount() { return preferences.getInt("afterSplashCount", 0); }

    public void setAfterSplashCount(int count) { preferences.edit().putInt("afterSplashCount", count).apply(); }

    /** "true" once the user chose not to see the launch billing page again. */
    public String isDoNotShow() { return str("doNotShow", "false"); }

    /**
     * isDoNotShow only reports "true" when this value is exactly what callers compare against,
     * because it returns the raw string.
     */
    public void setDoNotShow(String value) { put("doNotShow", value); }

    public void savePurchaseJSON(String json) { put("purchaseJSON", json); }

    /**
     * Stays null until savePurchaseJSON runs.
     */
    public String getPurchaseJSON() { return str("purchaseJSON", null); }

    public boolean getSkipPermission() { return preferences.getBoolean("skipPermission", false); }

    public void setSkipPermission(boolean value) { put("skipPermission", value); }

    public int getLanguage() { return preferences.getInt("language", 0); }

    /**
     * Stores an index and defaults to 0.
     */
    public void setLanguage(int index) { preferences.edit().putInt("language", index).apply(); }

    public boolean isLanguagePageShown() { return preferences.getBoolean("languagePageShown", false); }

    public void languagePageShown(boolean shown) { put("languagePageShown", shown); }

    /**
     * Stays 0 until a count is stored.
     */
    public int getRemainingInAppPromptLimitCount() { return preferences.getInt("remainingInAppPromptLimitCount", 0); }

    public void setRemainingInAppPromptLimitCount(int count) { preferences.edit().putInt("remainingInAppPromptLimitCount", count).apply(); }
}
