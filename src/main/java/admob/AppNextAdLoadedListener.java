/*
 * Logs an AppNext ad-loaded event and passes it to the full-screen ad listener; the banner id and
 * creative type are ignored.
 */
package admob;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import engine.app.listener.AppFullAdsListener;

public final class AppNextAdLoadedListener implements OnAdLoaded {
    public final AppFullAdsListener listener;

    public AppNextAdLoadedListener(AppFullAdsListener listener) {
        this.listener = listener;
    }

    @Override
    public void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        System.out.println("AppNextAdsUtils.getOnAdLoaded " + this.listener);
        listener.onFullAdLoaded();
    }
}
