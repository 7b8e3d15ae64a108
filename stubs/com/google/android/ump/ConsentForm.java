// Stand-in for Google User Messaging Platform (com.google.android.ump, not served here).
// Only the members the app calls. No consent is required here: the info update succeeds, no
// form is shown (the dismissed listener hears no error) and ads may be requested.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
