/*
 * Keeps at most one AdMob app-open ad in the public appOpenAd field. loadAppOpenAd replaces it on
 * success and clears it on failure, and AdMobAppOpenCallback clears it again when the ad is shown
 * or dismissed.
 */
package adproviders;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

/** AdMob app-open ads: the last loaded ad is kept in appOpenAd until shown. */
public class AdmobAppOpenManager {
    public static AdmobAppOpenManager instance;
    public AppOpenAd appOpenAd;
    public final Context context;

    public AdmobAppOpenManager(Activity activity) {
        // Only the application context is kept, so the manager holds no activity; a null activity
        // leaves context null.
        this.context = activity != null ? activity.getApplicationContext() : null;
    }

    /** Loads an app-open ad into appOpenAd; notify tells the listener the result. */
    public void loadAppOpenAd(Activity activity, final AppFullAdsListener listener, String adUnitId, final boolean notify) {
        // A blank or whitespace-only unit id counts as missing; with notify false the call returns
        // without a word.
        if (activity == null || adUnitId == null || adUnitId.trim().isEmpty()) {
            if (notify) listener.onFullAdFailed(AdsEnum.FULL_OPEN_ADS_ADMOB, "Id null");
            return;
        }
        AppOpenAd.load(activity, adUnitId.trim(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Each successful load overwrites any ad still held, whether or not notify is set.
                appOpenAd = ad;
                if (notify) listener.onFullAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                appOpenAd = null;
                if (notify) listener.onFullAdFailed(AdsEnum.FULL_OPEN_ADS_ADMOB, error.getMessage());
            }
        });
    }
}
