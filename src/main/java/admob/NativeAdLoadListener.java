/*
 * Turns a loaded AdMob native ad into a view. It keeps the ad on the AdMobNativeLoader owner,
 * inflates the small native layout, fills it through populateSmallAdView and passes a wrapping
 * LinearLayout to the listener.
 */
package admob;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import listeners.AdLoadListener;

import app.ads3.NativeAdCallback;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdMobNativeLoader owner;
    public final Activity activity;
    public final AdLoadListener listener;

    public NativeAdLoadListener(AdMobNativeLoader owner, Activity activity, NativeAdCallback listener) {
        this.owner = owner;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is stored before rendering, so the owner holds it even if inflation throws.
        owner.nativeAd = nativeAd;
        ViewGroup container = new LinearLayout(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with attachToRoot false, so the view must be added to the new wrapper
        // explicitly below.
        NativeAdView adView = (NativeAdView) inflater.inflate(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.layout.ad_admob_native_small, container, false);
        AdMobNativeLoader.populateSmallAdView(nativeAd, adView);
        container.addView(adView);
        // With a null listener, the ad view is built but not delivered.
        if (listener != null) {
            listener.onAdLoaded(container);
        }
    }
}
