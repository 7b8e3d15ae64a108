// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members the app calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The no-fill answer the stand-in gives to every load. */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill (ad SDK stand-in)", "com.google.android.gms.ads");
    }

    public ResponseInfo getResponseInfo() { return new ResponseInfo(); }
}
