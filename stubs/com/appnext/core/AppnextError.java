// Stand-in for Appnext (com.appnext.sdk banners / native-ads2 / ads, not served here): only the members the app calls; every load answers no fill.
package com.appnext.core;

public class AppnextError {
    public static final String NO_ADS = "No Ads";
    private final String message;

    public AppnextError(String message) { this.message = message; }

    public String getErrorMessage() { return message; }
}
