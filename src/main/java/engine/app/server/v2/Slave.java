/*
 * Holds the engine's remote configuration as public statics that the rest of the app reads
 * directly. DataHubHandler.fillSlave matches each JSON key to a public static field by exact name
 * through reflection, so renaming a field here stops its key from being applied. Only String and
 * ArrayList fields are written. Values overwrite earlier ones, so the last reply parsed wins, and
 * a key missing from a reply leaves its field as it was.
 */
package engine.app.server.v2;

import android.content.Context;

import java.util.ArrayList;

import engine.app.server.v4.AdsProviders;

/**
 * The engine's remote configuration, kept in statics. DataHubHandler.parseMasterData fills the
 * fields whose names are keys of the master JSON (server reply, cached reply or the bundled asset
 * engine_master.json). Every default is non-null; empty provider lists load no ad.
 */
public final class Slave {
    /**
     * No instances are made; every member is static.
     */
    private Slave() {
    }

    // purchase state, set by the billing code
    public static boolean IS_PRO = false;
    /**
     * The reflective filler skips primitive booleans, so only code that assigns these flags
     * directly changes them, and all of them start false.
     */
    public static boolean IS_WEEKLY = false;
    public static boolean IS_MONTHLY = false;
    public static boolean IS_QUARTERLY = false;
    public static boolean IS_HALFYEARLY = false;
    public static boolean IS_YEARLY = false;

    // provider waterfalls
    public static ArrayList<AdsProviders> FULL_ADS_providers = new ArrayList<>();
    /**
     * Each provider list, this one included, is replaced whole when the reply holds a JSON array
     * under its exact name. Gson builds the elements from the field's generic type. A null or
     * non-array value leaves the old list, and an array that Gson maps to null becomes an empty
     * list.
     */
    public static ArrayList<AdsProviders> LAUNCH_FULL_ADS_providers = new ArrayList<>();
    public static ArrayList<AdsProviders> APP_OPEN_ADS_providers = new ArrayList<>();
    public static ArrayList<AdsProviders> REWARDED_VIDEO_providers = new ArrayList<>();
    public static ArrayList<AdsProviders> TOP_BANNER_providers = new ArrayList<>();
    public static ArrayList<AdsProviders> BOTTOM_BANNER_providers = new ArrayList<>();
    public static ArrayList<AdsProviders> LARGE_BANNER_providers = new ArrayList<>();
    public static ArrayList<AdsProviders> RECTANGLE_BANNER_providers = new ArrayList<>();
    public static ArrayList<AdsProviders> NATIVE_MEDIUM_providers = new ArrayList<>();
    public static ArrayList<AdsProviders> NATIVE_LARGE_providers = new ArrayList<>();
    /**
     * Rules for the one-time launch prompts arrive as an array of objects, each with four
     * launch-count strings, and the whole list is replaced like the provider lists.
     */
    public static ArrayList<LaunchNonRepeatCount> LAUNCH_NON_REPEAT_COUNT = new ArrayList<>();
    /**
     * The master reply and the cross-promotion reply both pass through the same filler, so either
     * one can replace this list.
     */
    public static ArrayList<CrossPromotionalBannerResponse> Cross_Promotional_Banner_List = new ArrayList<>();

    // slot settings
    public static String TOP_BANNER_start_date = "0";
    /**
     * Each String setting takes String.valueOf of its JSON value, so the number 30 arrives as "30"
     * and true as "true". A JSON null becomes "", not the default shown here.
     */
    public static String TOP_BANNER_call_native = "top_banner";
    public static String TOP_BANNER_SHOW_COLLAPSIBLE = "false";
    public static String BOTTOM_BANNER_start_date = "0";
    public static String BOTTOM_BANNER_call_native = "bottom_banner";
    public static String BOTTOM_BANNER_SHOW_COLLAPSIBLE = "false";
    public static String LARGE_BANNER_start_date = "0";
    public static String LARGE_BANNER_call_native = "banner_large";
    public static String LARGE_BANNER_SHOW_COLLAPSIBLE = "false";
    public static String RECTANGLE_BANNER_start_date = "0";
    public static String RECTANGLE_BANNER_call_native = "banner_rectangle";
    public static String NATIVE_MEDIUM_start_date = "0";
    public static String NATIVE_MEDIUM_call_native = "native_medium";
    public static String NATIVE_LARGE_start_date = "0";
    public static String NATIVE_LARGE_call_native = "native_large";
    public static String FULL_ADS_start_date = "0";
    public static String FULL_ADS_nevigation = "0";
    /** Minimum time between navigation full ads, in seconds. */
    public static String FULL_ADS_nevigation_time = "0";
    public static String FULL_ADS_src = "";
    public static String FULL_ADS_clicklink = "";
    public static String LAUNCH_FULL_ADS_start_date = "0";
    public static String LAUNCH_FULL_ADS_show_after = "0";
    public static String LAUNCH_FULL_ADS_src = "";
    public static String LAUNCH_FULL_ADS_clicklink = "";
    public static String APP_OPEN_ADS_start_date = "0";
    public static String APP_OPEN_ADS_nevigation = "0";
    public static String LAUNCH_REPEAT_FULL_ADS = "";
    public static String LAUNCH_REPEAT_EXIT = "";
    public static String LAUNCH_REPEAT_RATE = "";
    public static String LAUNCH_REPEAT_REMOVEADS = "";

    // static AdMob ids used when a provider id is unknown
    public static String ADMOB_BANNER_ID_STATIC = "";
    public static String ADMOB_BANNER_ID_LARGE_STATIC = "";
    public static String ADMOB_BANNER_ID_RECTANGLE_STATIC = "";
    public static String ADMOB_FULL_ID_STATIC = "";
    public static String ADMOB_NATIVE_MEDIUM_ID_STATIC = "";

    // cross promotion
    public static String CP_is_start = "no";
    public static String CP_package_name = "";
    public static String CP_startday = "0";
    public static String CP_camp_img = "";
    public static String CP_camp_click_link = "";

    public static String EXIT_TYPE = "exit_type_1";

    // update prompt
    public static String UPDATES_updateTYPE = "";
    public static String UPDATES_version = "";
    public static String UPDATES_prompttext = "";
    public static String UPDATES_appurl = "";

    // rate prompt
    public static String RATE_APP_rateurl = "";
    public static String RATE_APP_rateapptext = "";
    public static String RATE_APP_HEADER_TEXT = "";
    public static String RATE_APP_BG_COLOR = "";
    public static String RATE_APP_TEXT_COLOR = "";
    public static String RATE_APP_BUTTON_BG = "";
    public static String RATE_APP_BUTTON_TEXT = "";
    public static String RATE_APP_BUTTON_TEXT_COLOR = "";

    public static String MOREAPP_moreurl = "";
    public static String ABOUTDETAIL_PRIVACYPOLICY = "";

    // billing
    public static String INAPP_PUBLIC_KEY = "";
    public static String INAPP_SHOW_COUNT = "0";
    public static String INAPP_SHOW_AFTER_LAUNCH = "0";
    public static String INAPP_EXPERIMENT_END_DATE = "0";

    // feature gates, as the bundled config sets them: Pro offered (1080P/HDR held back), save
    // limit "1#3", premium saves and exports without watermark
    public static String ETC_1 = "1";
    /**
     * The whole value is stored as one string; the filler does not split it.
     */
    public static String ETC_2 = "1#3";
    public static String ETC_3 = "1";
    public static String ETC_4 = "";
    public static String ETC_5 = "";

    // exit-page game entry (AdsHandler.loadExitPageConfig)
    public static String game_ads_responce_show_status = "";
    public static String game_ads_responce_provider = "";
    /**
     * The JSON key that fills this field must include the get prefix exactly as written, because
     * matching is by exact field name.
     */
    public static String getGame_ads_responce_position_name = "";
    public static String game_ads_responce_title = "";
    public static String game_ads_responce_sub_title = "";
    public static String game_ads_responce_icon = "";
    public static String game_ads_responce_Link = "";
    public static String game_ads_responce_button_text = "";
    public static String game_ads_responce_button_bg_color = "";
    public static String game_ads_responce_button_text_color = "";
    /**
     * Like the position name above, this field is only filled by a key spelled with the get
     * prefix.
     */
    public static String getGame_ads_responce_view_type_game = "";
    public static String getGame_ads_responce_page_id = "";

    /** True when any purchase (lifetime or subscription) is active. */
    public static boolean hasPurchased(Context context) {
        // Reads only the six flags, so the result stays false until billing code sets one. For
        // example, IS_MONTHLY true on its own gives true.
        return IS_PRO || IS_WEEKLY || IS_MONTHLY || IS_QUARTERLY || IS_HALFYEARLY || IS_YEARLY;
    }

    /** Minimum time between navigation full ads, in milliseconds. */
    public static long fullAdsNavigationTime() {
        try {
            // Trims the value, then converts seconds to milliseconds, so " 45 " gives 45000. An
            // empty or non-numeric value throws here and gives 0.
            return Long.parseLong(FULL_ADS_nevigation_time.trim()) * 1000L;
        } catch (Exception e) {
            return 0L;
        }
    }
}
