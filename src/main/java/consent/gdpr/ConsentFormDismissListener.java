/*
 * Handles the dismissal of a consent form, and which constructor built the listener decides what
 * happens. The GDPR path hands everything to GDPR.handleConsentFormDismissed. The ConsentHost path
 * logs an event if the form reported an error, logs that consent is available, and then starts the
 * splash through the callback adapter. The shared fields are typed Object and are cast back
 * according to kind.
 */
package consent.gdpr;

import android.app.Activity;

import app.callback3.CallbackAdapter;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.norlenix.voiceavatar.changer.ads.GDPR;

import java.util.List;

import util.Preconditions2;
import consent.host.ConsentHost;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int kind;
    public final Activity activity;
    /**
     * Holds a GDPR.getAdsDataListner for kind 0 and a ConsentHost for kind 1.
     */
    public final Object host;
    /**
     * Holds a List for kind 0 and a CallbackAdapter for kind 1.
     */
    public final Object callback;

    public ConsentFormDismissListener(Activity activity, GDPR.getAdsDataListner listner, List list) {
        this.kind = 0;
        this.activity = activity;
        this.host = listner;
        this.callback = list;
    }

    public ConsentFormDismissListener(ConsentHost consentHost, Activity activity, CallbackAdapter callbackAdapter) {
        this.kind = 1;
        this.host = consentHost;
        this.activity = activity;
        this.callback = callbackAdapter;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (kind) {
            case 0:
                GDPR.handleConsentFormDismissed(activity, (GDPR.getAdsDataListner) host, (List) callback, formError);
                return;
            default:
                ConsentHost consentHost = (ConsentHost) this.host;
                Activity activity = this.activity;
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.callback;
                // A null FormError means the form reported no error, so only the availability
                // event is logged.
                if (formError != null) {
                    StringBuilder st = new StringBuilder();
                    st.append("FIREBASE_CONSENT_ERROR_");
                    st.append(formError.getMessage());
                    // Example: an error whose message is "timeout" logs the event
                    // FIREBASE_CONSENT_ERROR_timeout.
                    Preconditions2.logEvent(activity, st.toString());
                }
                ConsentInformation consentInformation = consentHost.consentInformation;
                consentInformation.getConsentStatus();
                consentInformation.isConsentFormAvailable();
                consentInformation.canRequestAds();
                Preconditions2.logEvent(activity, "FIREBASE_CONSENT_AVAILABLE");
                // The splash starts after every dismissal, whether or not there was an error.
                callbackAdapter.startSplash();
                return;
        }
    }
}
