/*
 * Loads AdMob native ads and renders them into one of four inflated layouts: large, medium,
 * rectangle or small. Callers use the lazily created singleton. Each show method renders the
 * cached nativeAd when one is held and then starts a silent reload; otherwise it falls back to its
 * matching load method. Each load builds an AdLoader with a NativeAdFactory or
 * NativeAdLoadListener for success, each given this loader, and an AdMobFailureListener for
 * failure. The static populate methods bind each ad asset to its view by id and then register the
 * ad on the NativeAdView.
 */
package admob;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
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
import listeners.AdLoadListener;
import nativead.NativeAdFactory;
import config.RequestConfigProvider;

public final class AdMobNativeLoader {
    /**
     * Shared loader, set by getInstance.
     */
    public static AdMobNativeLoader instance;
    /**
     * One cached ad serves all four show methods, so an ad loaded for one layout may be rendered
     * in another. This file never assigns the field. The success callbacks built here are given a
     * reference to this loader.
     */
    public NativeAd nativeAd;

    public AdMobNativeLoader(Context context) {
        // Initializes the Mobile Ads SDK each time a loader is constructed, with an InitLogger as
        // the completion listener.
        MobileAds.initialize(context, new InitLogger(this, 1));
    }

    public static AdMobNativeLoader getInstance(Context context) {
        // The outer check skips locking once an instance exists. The inner re-check under the
        // class lock stops two threads that both saw null from each building a loader and
        // initializing the SDK again. Later calls ignore their context argument.
        if (instance == null) {
            synchronized (AdMobNativeLoader.class) {
                if (instance == null) {
                    instance = new AdMobNativeLoader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Requests one native ad for the medium or large layout. Results arrive later through the
     * NativeAdFactory on success and the AdMobFailureListener on failure. This method reports
     * failure itself only for a missing id or a synchronous exception, and it accepts a null
     * listener.
     */
    public final void loadNativeAd(Context context, String id, boolean isLarge, AdLoadListener adLoadListener) {
        AdsEnum logProvider = AdsEnum.ADS_ADMOB;
        // The emptiness check runs before trimming, so an id made only of spaces passes here and
        // reaches the builder as an empty string.
        if (id == null || id.equals("")) {
            if (adLoadListener != null) {
                adLoadListener.onAdFailed(logProvider);
            }
            return;
        }
        id = id.trim();
        AdLoader.Builder builder = new AdLoader.Builder(context, id);
        // The factory's type code differs by size, 12 for large and 13 otherwise, and is handed to
        // NativeAdFactory unchanged.
        if (isLarge) {
            builder.forNativeAd(new NativeAdFactory(this, 12, context, adLoadListener));
        } else {
            builder.forNativeAd(new NativeAdFactory(this, 13, context, adLoadListener));
        }
        // Video creatives start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdMobFailureListener(adLoadListener,0)).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request configuration from RequestConfigProvider is applied globally just before
        // each load, so it is in effect for this request.
        MobileAds.setRequestConfiguration(RequestConfigProvider.getRequestConfiguration());
        try {
            adLoader.loadAd(adRequest);
        } catch (Exception exception) {
            if (adLoadListener != null) {
                adLoadListener.onAdFailed(logProvider);
            }
        }
    }

    /**
     * Same flow as loadNativeAd but for the small layout. Success goes to a NativeAdLoadListener
     * instead of a NativeAdFactory, no muted-video options are set, and the failure listener gets
     * type code 2.
     */
    public final void loadSmallNativeAd(Activity activity, String id, NativeAdCallback nativeAdCallback) {
        AdsEnum logProvider = AdsEnum.ADS_ADMOB;
        if (id == null || id.equals("")) {
            if (nativeAdCallback != null) {
                nativeAdCallback.onAdFailed(logProvider);
            }
            return;
        }
        id = id.trim();
        AdLoader.Builder builder = new AdLoader.Builder(activity, id);
        builder.forNativeAd(new NativeAdLoadListener(this, activity, nativeAdCallback));
        AdLoader adLoader = builder.withAdListener(new AdMobFailureListener(nativeAdCallback,2)).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.setRequestConfiguration(RequestConfigProvider.getRequestConfiguration());
        try {
            adLoader.loadAd(adRequest);
        } catch (Exception exception) {
            if (nativeAdCallback != null) {
                nativeAdCallback.onAdFailed(logProvider);
            }
        }
    }

    /**
     * Rectangle variant: NativeAdFactory type code 9, muted video and failure listener code 1. The
     * null-listener and exception handling match loadNativeAd.
     */
    public final void loadRectangleNativeAd(Activity activity, String id, NativeAdCallback nativeAdCallback) {
        AdsEnum logProvider = AdsEnum.ADS_ADMOB;
        if (id == null || id.equals("")) {
            if (nativeAdCallback != null) {
                nativeAdCallback.onAdFailed(logProvider);
            }
            return;
        }
        id = id.trim();
        AdLoader.Builder builder = new AdLoader.Builder(activity, id);
        builder.forNativeAd(new NativeAdFactory(this, 9, activity, nativeAdCallback));
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdMobFailureListener(nativeAdCallback,1)).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        MobileAds.setRequestConfiguration(RequestConfigProvider.getRequestConfiguration());
        try {
            adLoader.loadAd(adRequest);
        } catch (Exception exception) {
            if (nativeAdCallback != null) {
                nativeAdCallback.onAdFailed(logProvider);
            }
        }
    }

    /**
     * With no cached ad this is just a load that reports to the listener. With a cached ad it
     * renders synchronously, hands the view to the listener, and then reloads with a null listener
     * so the next ad is fetched without a second callback. adLoadListener must be non-null on this
     * path.
     */
    public final void showNativeAd(Context context, String id, boolean isLarge, AdLoadListener adLoadListener) {
        if (nativeAd == null) {
            loadNativeAd(context, id, isLarge, adLoadListener);
        } else {
            // A fresh LinearLayout wraps the ad view. Passing it as the inflater root gives the ad
            // view matching layout params, and attachToRoot false leaves attaching to the single
            // addView below.
            ViewGroup frameLayout = new LinearLayout(context);
            NativeAdView nativeAdView;
            if (isLarge) {
                nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_large, frameLayout, false);
                populateLargeAdView(nativeAd, nativeAdView);
            } else {
                nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_admob_native_medium, frameLayout, false);
                populateMediumAdView(nativeAd, nativeAdView);
            }
            frameLayout.addView(nativeAdView);
            adLoadListener.onAdLoaded(frameLayout);
            // The cached nativeAd is not cleared here, so the same ad object is rendered again on
            // the next show call until something replaces it.
            loadNativeAd(context, id, isLarge, null);
        }
    }

    /**
     * Rectangle counterpart of showNativeAd, with the same cached-ad path, the same non-null
     * callback requirement and the same silent reload.
     */
    public final void showRectangleNativeAd(Activity activity, String id, NativeAdCallback nativeAdCallback) {
        if (nativeAd == null) {
            loadRectangleNativeAd(activity, id, nativeAdCallback);
        } else {
            ViewGroup frameLayout = new LinearLayout(activity);
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_rectangle, frameLayout, false);
            AdMobNativeLoader.populateRectangleAdView(nativeAd, nativeAdView);
            frameLayout.addView(nativeAdView);
            nativeAdCallback.onAdLoaded(frameLayout);
            loadRectangleNativeAd(activity, id, null);
        }
    }

    /**
     * Small counterpart of showNativeAd. The cached ad is rendered with the small layout whichever
     * load produced it.
     */
    public final void showSmallNativeAd(Activity activity, String id, NativeAdCallback nativeAdCallback) {
        if (nativeAd == null) {
            loadSmallNativeAd(activity, id, nativeAdCallback);
        } else {
            ViewGroup frameLayout = new LinearLayout(activity);
            NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_admob_native_small, frameLayout, false);
            AdMobNativeLoader.populateSmallAdView(nativeAd, nativeAdView);
            frameLayout.addView(nativeAdView);
            nativeAdCallback.onAdLoaded(frameLayout);
            loadSmallNativeAd(activity, id, null);
        }
    }

    /**
     * Binds the ad to the rectangle layout's appinstall_* views. Headline, body, call to action
     * and media are filled only when both the view and the asset exist. Icon, price, star rating
     * and store views are set to GONE when the ad lacks that asset and to VISIBLE otherwise, so a
     * view hidden for one ad is shown again for the next ad that has the asset.
     */
    public static void populateRectangleAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline));
        if (!(nativeAdView.getHeadlineView() == null || nativeAd.getHeadline() == null)) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        if (!(nativeAdView.getBodyView() == null || nativeAd.getBody() == null)) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
        if (!(nativeAdView.getCallToActionView() == null || nativeAd.getCallToAction() == null)) {
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The found view is cast to MediaView, so the layout must declare appinstall_media as a
        // MediaView.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.appinstall_media));
        if (!(nativeAdView.getMediaView() == null || nativeAd.getMediaContent() == null)) {
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.appinstall_app_icon));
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
        // The SDK gives the star rating as a Double, and it is narrowed to float for RatingBar, so
        // 4.5 becomes 4.5f.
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
        // setNativeAd comes last, after every asset view is assigned, so the SDK registers the
        // complete set of views for click and impression tracking.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Small layout: uses the contentad_* ids and binds only headline, icon, body and call to
     * action, with no media view. Here the call to action is cast to TextView rather than Button.
     */
    public static void populateSmallAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.contentad_headline));
        if (!(nativeAdView.getHeadlineView() == null || nativeAd.getHeadline() == null)) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.contentad_logo));
        if (nativeAdView.getIconView() == null || nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.contentad_body));
        if (!(nativeAdView.getBodyView() == null || nativeAd.getBody() == null)) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.contentad_call_to_action));
        if (!(nativeAdView.getCallToActionView() == null || nativeAd.getCallToAction() == null)) {
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Medium layout: the small layout's bindings plus a MediaView at contentad_image, which
     * receives the ad's media content when the ad has any.
     */
    public static void populateMediumAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.contentad_headline));
        if (!(nativeAdView.getHeadlineView() == null || nativeAd.getHeadline() == null)) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.contentad_image));
        if (!(nativeAdView.getMediaView() == null || nativeAd.getMediaContent() == null)) {
            nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.contentad_logo));
        if (nativeAdView.getIconView() == null || nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.contentad_body));
        if (!(nativeAdView.getBodyView() == null || nativeAd.getBody() == null)) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.contentad_call_to_action));
        if (!(nativeAdView.getCallToActionView() == null || nativeAd.getCallToAction() == null)) {
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Large layout: the same assets and ids as the rectangle layout, plus video lifecycle
     * callbacks when the media holds video.
     */
    public static void populateLargeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.appinstall_headline));
        if (!(nativeAdView.getHeadlineView() == null || nativeAd.getHeadline() == null)) {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.appinstall_body));
        if (!(nativeAdView.getBodyView() == null || nativeAd.getBody() == null)) {
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.appinstall_call_to_action));
        if (!(nativeAdView.getCallToActionView() == null || nativeAd.getCallToAction() == null)) {
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.appinstall_stars));
        if (nativeAdView.getStarRatingView() == null || nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            ((RatingBar) nativeAdView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
        }
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.appinstall_media));
        if (!(nativeAdView.getMediaView() == null || nativeAd.getMediaContent() == null)) {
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
        // Callbacks are attached only when media content exists and reports video content.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new NavController());
        }
        nativeAdView.setNativeAd(nativeAd);
    }
}
