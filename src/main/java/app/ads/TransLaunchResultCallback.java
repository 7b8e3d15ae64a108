/*
 * Runs when a launched activity returns: if the result code is RESULT_OK it calls handleLaunchAds
 * on the held TransLaunchFullAdsActivity, and for any other code, such as RESULT_CANCELED, it does
 * nothing.
 */
package app.ads;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import com.pelvalix.recording.engine.TransLaunchFullAdsActivity;

import androidx.activity.result.ActivityResultCallback;

public final class TransLaunchResultCallback implements ActivityResultCallback {
    public final TransLaunchFullAdsActivity activity;

    public TransLaunchResultCallback(TransLaunchFullAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value) {
        // The callback type is raw, so the result arrives as Object and must be cast; anything
        // other than an ActivityResult would throw ClassCastException here.
        ActivityResult activityResult = (ActivityResult) value;
        TransLaunchFullAdsActivity activity = this.activity;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.handleLaunchAds();
        }
    }
}
