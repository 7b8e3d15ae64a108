// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members the app calls.
// Every load is answered with no fill through the listener the app gave.
package com.google.android.gms.ads;

public class AdError {
    public static final int ERROR_CODE_NO_FILL = 3;
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }

    public String getDomain() { return domain; }

    @Override
    public String toString() { return "AdError{" + code + ", " + message + "}"; }
}
