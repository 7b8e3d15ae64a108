package com.norlenix.voiceavatar.changer.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.List;

import consent.gdpr.ConsentFormDismissListener;

/**
 * Consent steps of the voice changer's ad start: after the consent information is updated the form
 * is shown when required; a failed update or a closed form ends the consent step (ads go on with
 * the consent state UMP holds).
 */
public final class GDPR {
    private static final String TAG = "GDPR";

    /** Whoever waits for the consent step; it declares nothing of its own. */
    public interface getAdsDataListner {
    }

    private GDPR() {
    }

    public static void handleConsentInfoUpdateSuccess(Activity activity, getAdsDataListner listener, List list) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormDismissListener(activity, listener, list));
    }

    public static void handleConsentInfoUpdateFailure(Activity activity, getAdsDataListner listener, List list, FormError formError) {
        Log.d(TAG, "consent info update failed: " + (formError != null ? formError.getMessage() : null));
    }

    public static void handleConsentFormDismissed(Activity activity, getAdsDataListner listener, List list, FormError formError) {
        if (formError != null) {
            Log.d(TAG, "consent form error: " + formError.getMessage());
        }
    }
}
