/*
 * Video lifecycle callback whose only override defers to default end handling.
 */
package admob;

import com.google.android.gms.ads.VideoController;

public final class NavController extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
