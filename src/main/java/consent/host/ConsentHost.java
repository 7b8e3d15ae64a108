package consent.host;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** The splash screen's consent state: UMP's consent information for this app. */
public final class ConsentHost {
    public final Activity activity;
    public final ConsentInformation consentInformation;

    public ConsentHost(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }
}
