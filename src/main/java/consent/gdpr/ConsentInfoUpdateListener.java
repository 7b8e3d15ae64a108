/*
 * Passes the consent SDK's info-update success and failure callbacks to GDPR's static handlers.
 * Each handler receives the activity, ads-data listener and list captured at construction, and the
 * failure handler also receives the FormError.
 */
package consent.gdpr;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.norlenix.voiceavatar.changer.ads.GDPR;

import java.util.List;

public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Activity activity;
    public final GDPR.getAdsDataListner listener;
    public final List list;

    public ConsentInfoUpdateListener(Activity activity, GDPR.getAdsDataListner listner, List list) {
        this.activity = activity;
        this.listener = listner;
        this.list = list;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {

        GDPR.handleConsentInfoUpdateFailure(activity, listener, list, formError);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {

        GDPR.handleConsentInfoUpdateSuccess(activity, listener, list);
    }
}
