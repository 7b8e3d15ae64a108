/*
 * Keeps the ad settings as static fields behind plain getters and setters, so every screen in the
 * process reads the same values, and a setter's change shows in all later reads. Nothing here
 * checks ranges or combines settings. Each value is stored exactly as a caller passes it.
 */
package com.norlenix.voiceavatar.changer.ads;

/**
 * The voice changer's ad settings, filled from the remote ad configuration (DeferredActivityTask)
 * and read by the screens. Until they are set, ads are off (0) and the inter-ad time is 0 s.
 */
public class AdsHelperClass {
    /**
     * Unlike the other settings, this flag is public and read and written directly, with no
     * accessor. It starts false.
     */
    public static boolean isInterTime = false;

    /**
     * The string settings start non-null, but a setter stores whatever it is given, null included.
     */
    private static String remote = "";
    private static String bannerAd = "";
    private static String interstitialAd = "";
    private static String appOpenAd = "";
    private static String adType = "";
    /**
     * The int settings start at Java's default of 0. Switches such as showBanner are kept as ints,
     * not booleans, so callers compare numbers.
     */
    private static int id;
    private static int showBanner;
    private static int showInterstitial;
    private static int showNative;
    private static int showAppOpen;
    private static int interstitialAdsClick;
    private static int appOpenCount;
    private static int inAppreview;
    private static int adsPerSession;
    private static int isSplashOn;
    private static int splashTime;
    private static int interTime;
    private static int isAdEnable;
    /**
     * This class has no increment method, so a caller counts by reading the value, adding to it
     * and setting it back.
     */
    private static int openAdsShowedCount;

    public static String getRemote() { return remote; }
    public static void setRemote(String v) { remote = v; }
    public static String getBannerAd() { return bannerAd; }
    public static void setBannerAd(String v) { bannerAd = v; }
    public static String getInterstitialAd() { return interstitialAd; }
    public static void setInterstitialAd(String v) { interstitialAd = v; }
    public static String getAppOpenAd() { return appOpenAd; }
    public static void setAppOpenAd(String v) { appOpenAd = v; }
    public static String getAdType() { return adType; }
    public static void setAdType(String v) { adType = v; }
    public static int getId() { return id; }
    public static void setId(int v) { id = v; }
    public static int getShowBanner() { return showBanner; }
    public static void setShowBanner(int v) { showBanner = v; }
    public static int getShowInterstitial() { return showInterstitial; }
    public static void setShowInterstitial(int v) { showInterstitial = v; }
    public static int getShowNative() { return showNative; }
    public static void setShowNative(int v) { showNative = v; }
    public static int getShowAppOpen() { return showAppOpen; }
    public static void setShowAppOpen(int v) { showAppOpen = v; }
    public static int getInterstitialAdsClick() { return interstitialAdsClick; }
    public static void setInterstitialAdsClick(int v) { interstitialAdsClick = v; }
    public static int getAppOpenCount() { return appOpenCount; }
    public static void setAppOpenCount(int v) { appOpenCount = v; }
    public static int getInAppreview() { return inAppreview; }
    public static void setInAppreview(int v) { inAppreview = v; }
    public static int getAdsPerSession() { return adsPerSession; }
    public static void setAdsPerSession(int v) { adsPerSession = v; }
    public static int getIsSplashOn() { return isSplashOn; }
    public static void setIsSplashOn(int v) { isSplashOn = v; }
    public static int getSplashTime() { return splashTime; }
    public static void setSplashTime(int v) { splashTime = v; }
    /** Seconds between two full-screen ads. */
    public static int getInterTime() { return interTime; }
    /**
     * The value is stored as given, with no bounds applied, and later reads of getInterTime return
     * it unchanged.
     */
    public static void setInterTime(int v) { interTime = v; }
    public static int getIsAdEnable() { return isAdEnable; }
    public static void setIsAdEnable(int v) { isAdEnable = v; }
    public static int getOpenAdsShowedCount() { return openAdsShowedCount; }
    public static void setOpenAdsShowedCount(int v) { openAdsShowedCount = v; }
}
