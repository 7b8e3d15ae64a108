/*
 * Handles a failed native ad load from the Google Mobile Ads SDK. It prints the error message and
 * the size flag to standard output, then tells the optional AdLoadListener that the mediation
 * source failed.
 */
package admob;

import java.io.PrintStream;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import engine.app.enginev4.AdsEnum;
import listeners.AdLoadListener;

public final class AdMobAdListener extends AdListener {
    /**
     * Size flag passed in by NativeAdManager.loadNativeAd; here it only appears in the log line.
     */
    public final boolean large;
    public final AdLoadListener callback;

    public AdMobAdListener(boolean z, AdLoadListener adLoadListener) {
        this.large = z;
        this.callback = adLoadListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        StringBuilder sb = new StringBuilder();
        sb.append("NewEngine getNewNativeMedium Mediation getNativeAdvancedAds ");
        sb.append(loadAdError.getMessage());
        sb.append(" ");
        sb.append(this.large);
        PrintStream printStream = System.out;
        printStream.println(sb.toString());
        if (this.callback != null) {
            AdsEnum adsEnum = AdsEnum.ADS_ADMOB_MEDIATION;
            this.callback.onAdFailed(adsEnum);
        }
    }
}
