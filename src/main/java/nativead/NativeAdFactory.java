/*
 * Turns one loaded native ad into a view: the kind picks the layout, the owner type that caches
 * the ad, and the populate method that fills it, and the filled view goes to the listener wrapped
 * in a fresh LinearLayout. The owner must be a NativeAdManager for kinds 8, 10 and 11 and an
 * AdMobNativeLoader for every other kind, or the cast throws ClassCastException.
 */
package nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import admob.AdMobNativeLoader;
import admob.NativeAdManager;
import listeners.AdLoadListener;

/**
 * Binds a loaded AdMob native ad into its layout and hands the view to the slot. The owner keeps
 * the ad as its cached nativeAd. kind: 8 rectangle (NativeAdManager), 9 rectangle
 * (AdMobNativeLoader), 10 large / 11 medium (NativeAdManager), 12 large / 13 medium
 * (AdMobNativeLoader).
 */
public class NativeAdFactory implements NativeAd.OnNativeAdLoadedListener {
    public final Object owner;
    public final int kind;
    public final Context context;
    public final AdLoadListener listener;

    public NativeAdFactory(Object owner, int kind, Context context, AdLoadListener listener) {
        this.owner = owner;
        this.kind = kind;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int layout;
        // Kinds 10 and 12 take the large layout and 11 and 13 the medium one; 8, 9 and any other
        // kind fall to the rectangle layout.
        switch (kind) {
            case 10:
            case 12:
                layout = R.layout.ad_admob_native_large;
                break;
            case 11:
            case 13:
                layout = R.layout.ad_admob_native_medium;
                break;
            default:
                layout = R.layout.ad_admob_native_rectangle;
                break;
        }
        LinearLayout container = new LinearLayout(context);
        // The container is passed as parent with attachToRoot false, so the inflated view gets
        // LinearLayout layout params and is added to the container further down.
        NativeAdView view = (NativeAdView) LayoutInflater.from(context).inflate(layout, container, false);
        switch (kind) {
            // Kind 8 fills the rectangle layout with populateMediumAppInstall; kind 9 reaches the
            // default branch, caches the ad on the AdMobNativeLoader and uses
            // populateRectangleAdView.
            case 8:
                ((NativeAdManager) owner).nativeAd = nativeAd;
                NativeAdManager.populateMediumAppInstall(nativeAd, view);
                break;
            case 10:
                ((NativeAdManager) owner).nativeAd = nativeAd;
                NativeAdManager.populateLargeAppInstall(nativeAd, view);
                break;
            case 11:
                ((NativeAdManager) owner).nativeAd = nativeAd;
                NativeAdManager.populateMediumContent(nativeAd, view);
                break;
            case 12:
                ((AdMobNativeLoader) owner).nativeAd = nativeAd;
                AdMobNativeLoader.populateLargeAdView(nativeAd, view);
                break;
            case 13:
                ((AdMobNativeLoader) owner).nativeAd = nativeAd;
                AdMobNativeLoader.populateMediumAdView(nativeAd, view);
                break;
            default:
                ((AdMobNativeLoader) owner).nativeAd = nativeAd;
                AdMobNativeLoader.populateRectangleAdView(nativeAd, view);
                break;
        }
        container.addView(view);
        // With no listener the ad is still cached on the owner, but the view is not shown
        // anywhere.
        if (listener != null) {
            listener.onAdLoaded(container);
        }
    }
}
