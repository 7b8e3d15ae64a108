package admob;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAppOpenAd;

import app.storage.AppComponentHolder;
import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;

/** MAX app-open ads: the last loaded ad is kept in appOpenAd (cleared once shown). */
public final class AdLoader2 {
    public static AdLoader2 instance;
    public Object appOpenAd;
    public final Object owner;

    public AdLoader2(Object owner) {
        this.owner = owner;
    }

    /** Loads a MAX app-open ad; notify tells the listener the failure of an empty id. */
    public void loadAppOpenAd(Activity activity, String adUnitId, AppFullAdsListener listener, boolean notify) {
        if (activity == null || adUnitId == null || adUnitId.trim().isEmpty()) {
            if (notify) listener.onFullAdFailed(AdsEnum.APP_OPEN_ADS_APPLOVIN, "Id null");
            return;
        }
        MaxAppOpenAd ad = new MaxAppOpenAd(adUnitId.trim(), activity);
        appOpenAd = ad;
        ad.setListener(new AppComponentHolder(this, listener, activity, adUnitId.trim()));
        ad.loadAd();
    }
}
