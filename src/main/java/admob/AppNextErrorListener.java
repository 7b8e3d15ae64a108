/*
 * Logs every AppNext full-screen ad error and, only when reportErrors is true, forwards it as
 * FULL_ADS_APPNEXT with the raw error text.
 */
package admob;

import com.appnext.core.callbacks.OnAdError;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

public final class AppNextErrorListener implements OnAdError {
    /**
     * When false, errors go only to the log and the listener hears of no failure.
     */
    public final boolean reportErrors;
    public final AppFullAdsListener listener;

    public AppNextErrorListener(boolean reportErrors, AppFullAdsListener listener) {
        this.reportErrors = reportErrors;
        this.listener = listener;
    }

    @Override
    public void adError(String error) {
        System.out.println("AppNextAdsUtils.getOnAdError " + error);
        if (reportErrors) {
            listener.onFullAdFailed(AdsEnum.FULL_ADS_APPNEXT, error);
        }
    }
}
