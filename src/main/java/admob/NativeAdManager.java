/*
 * Loads native ads from the Google Mobile Ads SDK and binds them into NativeAdView layouts of four
 * shapes. One shared instance from getInstance starts SDK initialization and keeps a cached ad in
 * nativeAd, which AdMobNativeLoadedListener fills. showNativeAd displays that cached ad if there
 * is one and otherwise starts a load. Each load method rejects a null or empty ad unit id, builds
 * an AdLoader with muted video and applies the request configuration from RequestConfigProvider.
 * It reports an empty id or an exception from loadAd as an ADS_ADMOB_MEDIATION failure.
 */
package admob;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.ads3.NativeAdCallback;
import engine.app.enginev4.AdsEnum;
import nativead.NativeAdFactory;
import listeners.AdLoadListener;
import config.RequestConfigProvider;

public final class NativeAdManager {
    /**
     * Created lazily by getInstance. The context passed on the first call is the one used to
     * initialize; contexts passed later are ignored.
     */
    public static NativeAdManager instance;
    /**
     * Cached ad read by showNativeAd. Nothing in this class clears it after it is shown, so the
     * same ad can be shown again until a listener stores another.
     */
    public NativeAd nativeAd;

    /**
     * SDK initialization starts in the constructor, so creating the singleton begins setup before
     * any load request.
     */
    public NativeAdManager(Context context) {
        MobileAds.initialize(context, new InitLogger(this, 4));
    }

    /**
     * Uses double-checked locking. The first test skips the lock once an instance exists. The
     * second test, inside the lock, stops two threads that both saw null from each creating an
     * instance.
     */
    public static NativeAdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                if (instance == null) {
                    instance = new NativeAdManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Binds the large app-install layout. Missing text assets leave the layout's own text in
     * place. Stars, icon, price and store are set to GONE when the asset is absent and VISIBLE
     * otherwise. setNativeAd comes last, after every asset view is registered.
     */
    public static void populateLargeAppInstall(NativeAd nativeAd, NativeAdView nativeAdView) {
        int headlineId = R.id.appinstall_headline;
        nativeAdView.setHeadlineView(nativeAdView.findViewById(headlineId));
        // A text asset is written only when both its view and the asset are non-null.
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.appinstall_stars));
        // Because of the ||, a missing view also goes into the GONE branch. The appinstall_stars
        // id, like the other optional ids below, must exist in the layout.
        if (nativeAdView.getStarRatingView() == null || nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.appinstall_media));
        // Without media content, the media view is left as the layout defines it; its visibility
        // is not changed.
        if (nativeAdView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        if (nativeAdView.getIconView() == null || nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.appinstall_price));
        if (nativeAdView.getPriceView() == null || nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.appinstall_store));
        if (nativeAdView.getStoreView() == null || nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        // Only ads with video content get lifecycle callbacks, through NavController; static ads
        // skip this step.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new NavController());
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Binds the medium content layout: headline, media, body and call to action, each only when
     * both the view and the asset exist. No icon, stars, price or store are bound here.
     */
    public static void populateMediumContent(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.contentad_headline));
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.contentad_image));
        if (nativeAdView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.contentad_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.contentad_call_to_action));
        // The call to action is cast to TextView here, while the app-install binders cast it to
        // Button, so in this layout any TextView will do.
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // setNativeAd comes after all four asset views are registered, so the SDK knows each one
        // when the ad is attached.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Binds the medium app-install layout with the same asset views as populateLargeAppInstall,
     * registered in a different order, and without attaching video lifecycle callbacks.
     */
    public static void populateMediumAppInstall(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline));
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.appinstall_media));
        if (nativeAdView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
        // As in the large binder, the appinstall_app_icon view must exist, because a missing view
        // falls into the GONE branch too.
        if (nativeAdView.getIconView() == null || nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.appinstall_price));
        if (nativeAdView.getPriceView() == null || nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.appinstall_stars));
        if (nativeAdView.getStarRatingView() == null || nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.appinstall_store));
        if (nativeAdView.getStoreView() == null || nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Binds the small content layout used by AdMobNativeLoadedListener: headline, an icon taken
     * from contentad_logo, body and call to action. There is no media view.
     */
    public static void populateSmallContent(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.contentad_headline));
        if (nativeAdView.getHeadlineView() != null && nativeAd.getHeadline() != null) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.contentad_logo));
        // contentad_logo must be present in the layout, because a missing view also lands in the
        // GONE branch.
        if (nativeAdView.getIconView() == null || nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.contentad_body));
        if (nativeAdView.getBodyView() != null && nativeAd.getBody() != null) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.contentad_call_to_action));
        if (nativeAdView.getCallToActionView() != null && nativeAd.getCallToAction() != null) {
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Starts an asynchronous load for ad unit str. z selects the factory variant and is passed to
     * AdMobAdListener for logging. The method returns once the request is issued; results arrive
     * later through the factory or the ad listener.
     */
    public final void loadNativeAd(Activity activity, AdLoadListener callback, String str, boolean z) {
        AdsEnum adsEnum = AdsEnum.ADS_ADMOB_MEDIATION;
        // A null or empty id fails at once. If callback is null, the failure is silent and nothing
        // is requested.
        if (str == null || str.equals("")) {
            if (callback != null) {
                callback.onAdFailed(adsEnum);
                return;
            }
            return;
        }
        // Surrounding whitespace is trimmed, so " id " and "id" request the same unit.
        String trim = str.trim();
        AdLoader.Builder builder = new AdLoader.Builder(activity, trim);
        // The factory gets the same callback as the failure paths, so success and failure both
        // reach one listener.
        if (z) {
            builder.forNativeAd(new NativeAdFactory(this, 10, activity, callback));
        } else {
            builder.forNativeAd(new NativeAdFactory(this, 11, activity, callback));
        }
        // Video assets in the loaded ad start muted.
        VideoOptions build = new VideoOptions.Builder().setStartMuted(true).build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
        AdLoader build2 = builder.withAdListener(new AdMobAdListener(z, callback)).build();
        AdRequest build3 = new AdRequest.Builder().build();
        // The configuration that RequestConfigProvider returns at this moment is applied globally
        // before each load.
        MobileAds.setRequestConfiguration(RequestConfigProvider.getRequestConfiguration());
        // Only exceptions thrown synchronously by loadAd are caught here. Load failures reported
        // by the SDK arrive through AdMobAdListener.onAdFailedToLoad.
        try {
            build2.loadAd(build3);
        } catch (Exception e) {
            if (callback != null) {
                callback.onAdFailed(adsEnum);
            }
        }
    }

    /**
     * Follows the same steps as loadNativeAd with a fixed factory variant, and failures reported
     * by the SDK go through AdMobListener. The NativeAdCallback is the target for both success and
     * failure.
     */
    public final void loadNativeAdCompact(Activity activity, String str, NativeAdCallback nativeAdCallback) {
        AdsEnum adsEnum = AdsEnum.ADS_ADMOB_MEDIATION;
        if (str != null && !str.equals("")) {
            String trim = str.trim();
            AdLoader.Builder builder = new AdLoader.Builder(activity, trim);
            builder.forNativeAd(new NativeAdFactory(this, 8, activity, nativeAdCallback));
            VideoOptions build = new VideoOptions.Builder().setStartMuted(true).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
            AdLoader build2 = builder.withAdListener(new AdMobListener(this, nativeAdCallback, 1)).build();
            AdRequest build3 = new AdRequest.Builder().build();
            MobileAds.setRequestConfiguration(RequestConfigProvider.getRequestConfiguration());
            try {
                build2.loadAd(build3);
            } catch (Exception e) {
                if (nativeAdCallback != null) {
                    nativeAdCallback.onAdFailed(adsEnum);
                }
            }
        } else if (nativeAdCallback != null) {
            nativeAdCallback.onAdFailed(adsEnum);
        }
    }

    /**
     * Works like loadNativeAdCompact, except that a loaded ad goes to AdMobNativeLoadedListener.
     * That listener caches it in nativeAd and delivers it in the small layout.
     */
    public final void loadNativeAdSmall(Activity activity, String str, NativeAdCallback nativeAdCallback) {
        AdsEnum adsEnum = AdsEnum.ADS_ADMOB_MEDIATION;
        if (str != null && !str.equals("")) {
            String trim = str.trim();
            AdLoader.Builder builder = new AdLoader.Builder(activity, trim);
            builder.forNativeAd(new AdMobNativeLoadedListener(this, activity, nativeAdCallback));
            VideoOptions build = new VideoOptions.Builder().setStartMuted(true).build();
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
            AdLoader build2 = builder.withAdListener(new AdMobListener(this, nativeAdCallback, 0)).build();
            AdRequest build3 = new AdRequest.Builder().build();
            MobileAds.setRequestConfiguration(RequestConfigProvider.getRequestConfiguration());
            try {
                build2.loadAd(build3);
            } catch (Exception e) {
                if (nativeAdCallback != null) {
                    nativeAdCallback.onAdFailed(adsEnum);
                }
            }
        } else if (nativeAdCallback != null) {
            nativeAdCallback.onAdFailed(adsEnum);
        }
    }

    /**
     * Shows the cached ad in the large or medium layout if one exists. Otherwise it hands the
     * caller's listener to loadNativeAd, so the listener gets the result of a fresh load.
     */
    public final void showNativeAd(Activity activity, AdLoadListener adLoadListener, String str, boolean z) {
        int layoutId;
        int mediumLayoutId = R.layout.ad_admob_native_medium;
        if (this.nativeAd == null) {
            loadNativeAd(activity, adLoadListener, str, z);
            return;
        }
        // Show the cached ad, then preload the next one without a listener
        LinearLayout linearLayout = new LinearLayout(activity);
        // z chooses the layout and the binder together: large pairs with the app-install binder
        // and medium with the content binder. Each layout must carry the view ids its binder looks
        // up.
        if (z) {
            layoutId = R.layout.ad_admob_native_large;
        } else {
            layoutId = mediumLayoutId;
        }
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(layoutId, (ViewGroup) linearLayout, false);
        if (z) {
            populateLargeAppInstall(this.nativeAd, nativeAdView);
        } else {
            populateMediumContent(this.nativeAd, nativeAdView);
        }
        linearLayout.addView(nativeAdView);
        // adLoadListener is used here without a null check, unlike in the load methods, so this
        // path needs a non-null listener.
        adLoadListener.onAdLoaded(linearLayout);
        // Because null is passed, a failure of this background load is reported to no one.
        loadNativeAd(activity, null, str, z);
    }
}
