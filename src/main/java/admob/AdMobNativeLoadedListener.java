/*
 * Receives a loaded native ad for NativeAdManager.loadNativeAdSmall and caches it on the shared
 * manager. It then inflates the small layout into a new LinearLayout wrapper, fills it through
 * populateSmallContent and hands the wrapper to the callback.
 */
package admob;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.ads3.NativeAdCallback;
import listeners.AdLoadListener;

public final class AdMobNativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final Activity activityRef;
    public final AdLoadListener callback;
    public final NativeAdManager managerInstance;

    public AdMobNativeLoadedListener(NativeAdManager nativeAdManager, Activity activity, NativeAdCallback nativeAdCallback) {
        this.managerInstance = nativeAdManager;
        this.activityRef = activity;
        this.callback = nativeAdCallback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        int layoutId = R.layout.ad_admob_native_small;
        NativeAdManager nativeAdManager = this.managerInstance;
        // Storing the ad on the manager makes it the cached ad that a later showNativeAd call
        // displays instead of starting a load.
        nativeAdManager.nativeAd = nativeAd;
        LinearLayout linearLayout = new LinearLayout(this.activityRef);
        // With attachToRoot false, the wrapper only supplies layout params; the view is added to
        // the wrapper after it has been populated.
        NativeAdView nativeAdView = (NativeAdView) this.activityRef.getLayoutInflater().inflate(layoutId, (ViewGroup) linearLayout, false);
        NativeAdManager.populateSmallContent(nativeAd, nativeAdView);
        linearLayout.addView(nativeAdView);
        AdLoadListener adLoadListener = this.callback;
        if (adLoadListener != null) {
            adLoadListener.onAdLoaded(linearLayout);
        }
    }
}
