// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served here): only the members the app calls; every load answers no fill.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill (ad SDK stand-in)");
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() { return code; }

    public String getErrorMessage() { return message; }

    @Override
    public String toString() { return "AdError{" + code + ", " + message + "}"; }
}
