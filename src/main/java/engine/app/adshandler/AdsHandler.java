/*
 * Chooses and starts ads for each screen slot and runs the app's launch-time and exit-time
 * prompts. Most load methods read the slot's provider list from Slave at
 * AdLayoutParams.providerIndex, switch on provider_id to call one SDK loader, and give that loader
 * a callback built around this handler and the same params. The public banner and native getters
 * first check purchase state, network, days since install and a call_native mode string. They then
 * return a container for the load to fill, or an empty LinearLayout. Shared state lives in the
 * getInstance singleton: adLayout and pendingView for the rectangle slot, the back-press time and
 * the rate helper.
 */
package engine.app.adshandler;

import ads.BannerAdLoader;

import params.AdLayoutParams;

import admob.AdLoader2;
import adproviders.AdMobAppOpenCallback;
import admob.AdMobManager;
import admob.AdMobNativeLoader;
import admob.AdTimeUtils;
import adproviders.AdmobAppOpenManager;
import admob.AdmobBannerLoader;
import admob.AppLovinBannerLoader;
import admob.AppLovinMaxLoader;
import admob.AppNextBannerLoader;
import adproviders.DeeplinkClickListener;
import admob.FacebookBannerLoader;
import admob.InHouseAdCallback;
import admob.InHouseNativeListener;
import admob.InterstitialAdManager;
import admob.MaxNativeAdCallback;
import admob.NativeAdManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import application.EngineApplication;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.engine.TransLaunchFullAdsActivity;

import app.storage.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import engine.app.enginev4.AdsEnum;
import engine.app.exitapp.ExitAdsActivity;
import engine.app.exitapp.ExitAdsType2Activity;
import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivityNew;
import engine.app.listener.AppFullAdsListener;
import engine.app.rest.request.DataRequest;
import engine.app.rest.rest_utils.RestUtils;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.GameProvidersResponce;
import engine.app.server.v2.GameServiceV2ResponseHandler;
import engine.app.server.v2.LaunchNonRepeatCount;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

import app.ads3.AdsHandlerHolder;
import app.ads3.AdsInitializer;
import app.ads3.BannerAdCallback;
import app.ads3.BannerLayout;
import app.ads3.NativeAdCallback;
import helpers.TopicResultListener;
import app.ads3.TypedResponseListener;

import app.inapp.InAppBillingManager;

import java.util.ArrayList;
import java.util.Objects;

import launch.DeferredAction;

import app.ads.TransLaunchResultCallback;

import listeners.AdHolder;
import listeners.BannerLoadListener;

import logging.AppLogger;

import app.imaging.ErrorListener;

import network.RequestSender;
import network.ServerRequest;


import app.overlay2.RecordingHelper;

import tasks.AdsLoadCallback;
import tasks.AsyncSessionTask;

/**
 * @noinspection ALL
 */
public final class AdsHandler {


    /**
     * Created on first use by getInstance. The field is public and assignable, so any code holding
     * the class can replace the handler that later getInstance calls return.
     */
    public static AdsHandler instance;

    /**
     * Progress frame most recently inflated by loadProgressAd. Each call replaces it with a new
     * frame, and getRectangleBanner returns it right after, so this field only reaches the newest
     * rectangle slot.
     */
    public FrameLayout adLayout;
    /**
     * Banner view waiting to be shown in the rectangle slot. getRectangleBanner uses it only when
     * adLayout is also non-null, moves it into a fresh progress frame and then sets it to null, so
     * one pending view is placed at most once.
     */
    public BannerLayout pendingView;
    /**
     * -1 means not yet measured. getBannerHeight and getNativeHeight store in these fields the
     * last size they read.
     */
    public int bannerHeight = -1;
    public int nativeHeight = -1;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. onBackPressed
     * finishes the app only when the next press comes within 2000 ms of it. Because the field
     * starts at 0, the first press in a session shows the hint.
     */
    public long lastBackPressTime = 0L;
    /**
     * Rate dialog helper used by onAppLaunch. It starts filled, and onAppLaunch recreates it with
     * the same argument whenever it is null before use.
     */
    public RecordingHelper rateHelper = new RecordingHelper(17);


    /**
     * Opens the cross promotion page for users who have not purchased, when the server flag
     * CP_is_start is exactly "yes". CP_is_start is dereferenced directly, so it must be non-null
     * when this runs. The install check, the day gate and the network check must all pass;
     * otherwise the method returns with no feedback to the caller.
     */
    public static void showCrossPromo(Activity activity) {
        if (Slave.hasPurchased(activity))
            return;
        AppLogger.log("ding check inside 3 cp start");
        if (Slave.CP_is_start.equals("yes")) {
            String packageName = Slave.CP_package_name;
            PackageManager pm = activity.getPackageManager();
            boolean loading_app;
            try {
                // getPackageInfo throws when the package is not installed, so reaching the next
                // line means it is present. Any exception at all is taken as not installed and
                // lets the promotion go ahead.
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                loading_app = false;
            } catch (Exception ignored) {
                loading_app = true;
            }

            // The promotion is only shown while the promoted app is not installed
            if (loading_app) {
                AppLogger.log("ding check inside 4 cp start" + Slave.CP_startday);
                // The day gate compares whole days since install with CP_startday. With
                // CP_startday "3", a user on day 2 sees nothing, and from day 3 on the page can
                // open on every call that passes the other checks.
                if (AdTimeUtils.getDaysSinceInstall(activity)
                        >= AdTimeUtils.toInt(Slave.CP_startday)) {
                    AppLogger.log("ding check inside 5 cp start");
                    if (AdTimeUtils.isNetworkAvailable(activity)) {
                        AppLogger.log("ding check inside 6 cp start");
                        // The campaign image, the fixed type "cp_start" and the click link are
                        // passed to FullPagePromo as string extras named src, type and link.
                        Intent intent = new Intent(activity,
                                FullPagePromo.class);
                        intent.putExtra("src", Slave.CP_camp_img);
                        intent.putExtra("type", "cp_start");
                        intent.putExtra("link",
                                Slave.CP_camp_click_link);
                        activity.startActivity(intent);
                    }
                }
            }
        }

    }

    /**
     * Starts the billing list screen with FromSplash set to the string "false" and the page id
     * under Billing_PageId. It uses plain startActivity, so no result comes back to the caller.
     * The shown caller, onAppLaunch, passes an Activity as the context.
     */
    public static void openBilling(Context uiActivity, String name) {
        Intent billingIntent = new Intent(uiActivity,
                BillingListActivityNew.class);
        int requestCode = BillingListActivityNew.REQUEST_CODE;
        billingIntent.putExtra("FromSplash", "false");
        billingIntent.putExtra("Billing_PageId", name);
        uiActivity.startActivity(billingIntent);
    }

    /**
     * Puts a loaded native view into a rectangle container. It hides the ll_progress_layout view
     * and replaces every child of ll_banner_native_layout with nativeView. A null container or a
     * missing child view is skipped without error. nativeView must not already have a parent,
     * because ViewGroup.addView throws IllegalStateException for a view that is still attached.
     */
    public static void attachNativeView(AdsHandler handler, ViewGroup rectangleView, View nativeView) {
        if (rectangleView != null) {
            LinearLayout llProgressLayout = rectangleView.findViewById(R.id.ll_progress_layout);
            if (llProgressLayout != null) {
                llProgressLayout.setVisibility(View.GONE);
            }
            LinearLayout ll_mediation_native = rectangleView.findViewById(R.id.ll_banner_native_layout);
            if (ll_mediation_native != null) {
                ll_mediation_native.removeAllViews();
                ll_mediation_native.addView(nativeView);
            }
        }
    }

    /**
     * Holds back the launch result until the app reports it is in the foreground. When the
     * Application is an EngineApplication, an AdsHandlerHolder wrapping the callback is registered
     * as a foreground state listener. Otherwise the recording screen of callback.activity opens at
     * once. A null context or callback returns without doing anything.
     */
    public static void waitForForeground(AdsHandler handler, Activity context, TransLaunchResultCallback callback) {
        Objects.toString(context);
        Objects.toString(callback);

        if (context == null || callback == null)
            return;
        if (context.getApplication() instanceof EngineApplication) {
            final EngineApplication app = (EngineApplication) context.getApplication();
            app.addAppForegroundStateListener(new AdsHandlerHolder(callback));
        } else {
            int defaultIndex = TransLaunchFullAdsActivity.DEFAULT_INDEX;
            callback.activity.openRecordingScreen();
        }
    }


    /**
     * Returns the game feature list held by the GameServiceV2ResponseHandler singleton.
     * loadExitPageConfig calls it again on every access, so each read sees that singleton's
     * current list.
     */
    public static ArrayList<GameProvidersResponce> getGameFeatures() {
        return GameServiceV2ResponseHandler.getInstance().getGameV2FeaturesListResponse();
    }

    /**
     * Copies the fields of the game feature whose position_name is "exitpage", ignoring case, into
     * the Slave game_ads statics. A null or empty list leaves them untouched. The loop does not
     * stop at a match: when entries 1 and 4 both match, the values of entry 4 remain. Each entry's
     * position_name must be non-null, since equalsIgnoreCase is called on it.
     */
    public static void loadExitPageConfig() {
        if (getGameFeatures() == null || getGameFeatures().size() <= 0) return;

        for (int i = 0; i < getGameFeatures().size(); i++) {

            if (getGameFeatures().get(i).position_name.equalsIgnoreCase("exitpage")) {

                AppLogger.log("0555 checking Type Top Bannergameservices 0012 game provider ff");
                Slave.game_ads_responce_show_status = getGameFeatures().get(i).show_status;
                Slave.game_ads_responce_provider = getGameFeatures().get(i).provider;
                Slave.getGame_ads_responce_position_name = getGameFeatures().get(i).position_name;
                Slave.game_ads_responce_title = getGameFeatures().get(i).title;
                Slave.game_ads_responce_sub_title = getGameFeatures().get(i).sub_title;
                Slave.game_ads_responce_icon = getGameFeatures().get(i).icon;
                Slave.game_ads_responce_Link = getGameFeatures().get(i).link;
                Slave.game_ads_responce_button_text = getGameFeatures().get(i).button_text;
                Slave.game_ads_responce_button_bg_color = getGameFeatures().get(i).button_bg_color;
                Slave.game_ads_responce_button_text_color = getGameFeatures().get(i).button_text_color;
                Slave.getGame_ads_responce_view_type_game = getGameFeatures().get(i).view_type_game;
                Slave.getGame_ads_responce_page_id = getGameFeatures().get(i).pageid;

            }
        }
    }


    /**
     * Double-checked lazy creation. The unlocked test skips the lock once the handler exists. The
     * second test inside the lock stops two threads that both saw null from each creating a
     * handler.
     */
    public static AdsHandler getInstance() {
        if (instance == null) {
            synchronized (AdsHandler.class) {
                if (instance == null) {
                    AdsHandler localAdsHandler = new AdsHandler();
                    instance = localAdsHandler;
                }
            }
        }
        return instance;
    }


    /**
     * Loads a rectangle-sized native ad from NATIVE_MEDIUM_providers into ll_mediation_native. The
     * chosen SDK reports to a NativeAdCallback built from this handler, the container, the params
     * and the activity. When providerIndex is at or past the end of the list, nothing is requested
     * and the callback is never called, so the container keeps its progress view.
     */
    public void loadNativeRectAd(Activity activity, AdLayoutParams adLayoutParams, final ViewGroup ll_mediation_native) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        NativeAdCallback callback = new NativeAdCallback(this, ll_mediation_native, adLayoutParams, activity);
        if (providerIndex < Slave.NATIVE_MEDIUM_providers.size()) {
            AdsProviders adsProviders = Slave.NATIVE_MEDIUM_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                // This provider requests no ad. It reports ADS_APPLOVIN failure through the
                // callback straight away, and the getInstance result is not kept.
                case "Applovin_Native_Medium": {
                    AppLovinBannerLoader.getInstance(activity);
                    callback.onAdFailed(AdsEnum.ADS_APPLOVIN);
                    break;
                }
                case "Inhouse_Medium":
                case "Inhouse_Medium_Deeplink":
                    // A new InAppBillingManager is created for each request and loads the in-house
                    // medium card into the same callback, for both the plain and the deeplink
                    // provider id.
                    new InAppBillingManager().loadNativeMedium(activity, callback);
                    break;
                case "Admob_Native_Medium":
                    AdMobNativeLoader.getInstance(activity).showRectangleNativeAd(activity, adsProviders.ad_id, callback);
                    break;
                case "ApplovinMax_Mediation_Native_Mid": {
                    AppLovinMaxLoader onMaxLoad = AppLovinMaxLoader.getInstance();
                    String attr_providerID = adsProviders.ad_id;
                    // A null or empty ad id reports ADS_APPLOVIN_MAX failure instead of loading.
                    // The id is trimmed before use. The binder maps the rectangle layout's title,
                    // body, advertiser, icon, media, ad options and call-to-action views.
                    if (attr_providerID != null && !attr_providerID.equals("")) {
                        String id = attr_providerID.trim();
                        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native_rect)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setAdvertiserTextViewId(R.id.advertiser_textView)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setMediaContentViewGroupId(R.id.media_view_container)
                                .setOptionsContentViewGroupId(R.id.ad_options_view)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build();
                        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, activity);
                        onMaxLoad.nativeAdLoader = new MaxNativeAdLoader(id, activity);
                        // A new MaxNativeAdLoader is stored in the shared AppLovinMaxLoader
                        // singleton, replacing any loader an earlier native request left there.
                        // The last MaxNativeAdCallback argument differs by size: rectangle 3,
                        // medium 1, large 2, small 0.
                        onMaxLoad.nativeAdLoader.loadAd(maxNativeAdView);
                        onMaxLoad.nativeAdLoader.setNativeAdListener(new MaxNativeAdCallback(onMaxLoad, callback, 3));
                        break;
                    }
                    callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
                    break;
                }
                case "AppNext_Native_Medium": {
                    AppNextBannerLoader appNextLoader = AppNextBannerLoader.getInstance(activity);
                    String placementKey = adsProviders.ad_id;
                    // AppNext keeps one cached NativeAd on its loader singleton. With nothing
                    // cached, a normal load reports to the callback. With a cached ad, that ad is
                    // shown at once without a network wait, and then a refill starts.
                    NativeAd cachedAd = appNextLoader.nativeAd;
                    if (cachedAd == null) {
                        appNextLoader.loadNativeRect(activity, placementKey, callback);
                        break;
                    }
                    // A cached ad with a null title is treated as empty and reported as
                    // ADS_APPNEXT failure, but the refill below still runs.
                    if (cachedAd.getAdTitle() != null) {
                        ViewGroup linearLayout = new LinearLayout(activity);
                        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_appnext_native_rectangle, linearLayout, false);
                        AppNextBannerLoader.populateNativeRect(activity, appNextLoader.nativeAd, nativeAdView);
                        linearLayout.addView(nativeAdView);
                        callback.onAdLoaded(linearLayout);
                    } else {
                        callback.onAdFailed(AdsEnum.ADS_APPNEXT);
                    }
                    // Loads the next ad into the cache without a listener
                    appNextLoader.loadNativeRect(activity, placementKey, null);
                    break;
                }
                case "Admob_Mediation_Native_Mid": {
                    NativeAdManager nativeAdManager = NativeAdManager.getInstance(activity);
                    String placementKey = adsProviders.ad_id;
                    // Same cache pattern with NativeAdManager, but with no title check. Any cached
                    // AdMob ad is inflated into the rectangle layout, filled by
                    // populateMediumAppInstall and delivered. Then loadNativeAdCompact runs with a
                    // null callback to refill the cache. With no cached ad, the compact load
                    // reports to the callback instead.
                    if (nativeAdManager.nativeAd == null) {
                        nativeAdManager.loadNativeAdCompact(activity, placementKey, callback);
                        break;
                    }
                    ViewGroup linearLayout = new LinearLayout(activity);
                    com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_admob_native_rectangle, linearLayout, false);
                    NativeAdManager.populateMediumAppInstall(nativeAdManager.nativeAd, nativeAdView);
                    linearLayout.addView(nativeAdView);
                    callback.onAdLoaded(linearLayout);
                    nativeAdManager.loadNativeAdCompact(activity, placementKey, null);
                    break;
                }
                case "Facebook_Native_Medium":
                    FacebookBannerLoader.getInstance().loadNativeAd(activity, callback, adsProviders.ad_id, false);
                    break;
                default:
                    // Any provider id not listed above falls back to AdMob with the static medium
                    // native id, so an unknown id from the server still produces a request.
                    AdMobNativeLoader.getInstance(activity).showRectangleNativeAd(activity, Slave.ADMOB_NATIVE_MEDIUM_ID_STATIC, callback);
                    break;
            }
        }
    }


    /**
     * Small-card twin of loadNativeRectAd. It reads the same NATIVE_MEDIUM_providers list and
     * provider ids but inflates the small layouts and calls the small loaders. The
     * NativeAdCallback constructor here takes container, activity and params in a different order
     * from the rectangle one. An index past the list end again requests nothing.
     */
    public void loadNativeSmallAd(Activity activity, final AdLayoutParams adLayoutParams, final ViewGroup ll_banner_native_layout) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        NativeAdCallback callback = new NativeAdCallback(this, ll_banner_native_layout, activity, adLayoutParams);
        if (providerIndex < Slave.NATIVE_MEDIUM_providers.size()) {
            AdsProviders adsProviders = Slave.NATIVE_MEDIUM_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                case "Applovin_Native_Medium": {
                    AppLovinBannerLoader.getInstance(activity);
                    callback.onAdFailed(AdsEnum.ADS_APPLOVIN);
                    break;
                }
                case "Inhouse_Medium":
                case "Inhouse_Medium_Deeplink":
                    new InAppBillingManager().loadNativeMedium(activity, callback);
                    break;
                case "Admob_Native_Medium":
                    AdMobNativeLoader.getInstance(activity).showSmallNativeAd(activity, adsProviders.ad_id, callback);
                    break;
                case "ApplovinMax_Mediation_Native_Mid": {
                    AppLovinMaxLoader onMaxLoad = AppLovinMaxLoader.getInstance();
                    String attr_providerID = adsProviders.ad_id;
                    if (attr_providerID != null && !attr_providerID.equals("")) {
                        String id = attr_providerID.trim();
                        // The small binder maps only the headline, body, logo and call-to-action
                        // ids. No advertiser, media or options ids are bound for the small card.
                        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native_small)
                                .setTitleTextViewId(R.id.contentad_headline)
                                .setBodyTextViewId(R.id.contentad_body)
                                .setIconImageViewId(R.id.contentad_logo)
                                .setCallToActionButtonId(R.id.contentad_call_to_action)
                                .build();
                        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, activity);
                        onMaxLoad.nativeAdLoader = new MaxNativeAdLoader(id, activity);
                        onMaxLoad.nativeAdLoader.loadAd(maxNativeAdView);
                        onMaxLoad.nativeAdLoader.setNativeAdListener(new MaxNativeAdCallback(onMaxLoad, callback, 0));
                        break;
                    }
                    callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
                    break;
                }
                case "AppNext_Native_Medium": {
                    AppNextBannerLoader appNextLoader = AppNextBannerLoader.getInstance(activity);
                    String placementKey = adsProviders.ad_id;
                    NativeAd cachedAd = appNextLoader.nativeAd;
                    if (cachedAd == null) {
                        appNextLoader.loadNativeSmall(activity, placementKey, callback);
                        break;
                    }
                    if (cachedAd.getAdTitle() != null) {
                        ViewGroup linearLayout = new LinearLayout(activity);
                        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_appnext_native_small, linearLayout, false);
                        AppNextBannerLoader.populateNativeSmall(activity, appNextLoader.nativeAd, nativeAdView);
                        linearLayout.addView(nativeAdView);
                        callback.onAdLoaded(linearLayout);
                    } else {
                        callback.onAdFailed(AdsEnum.ADS_APPNEXT);
                    }
                    appNextLoader.loadNativeSmall(activity, placementKey, null);
                    break;
                }
                case "Admob_Mediation_Native_Mid": {
                    NativeAdManager nativeAdManager = NativeAdManager.getInstance(activity);
                    String placementKey = adsProviders.ad_id;
                    // With no cached AdMob ad, the small load reports to the callback. With one,
                    // the ad is shown through populateSmallContent and a silent refill follows, as
                    // in the rectangle path.
                    if (nativeAdManager.nativeAd == null) {
                        nativeAdManager.loadNativeAdSmall(activity, placementKey, callback);
                        break;
                    }
                    ViewGroup linearLayout = new LinearLayout(activity);
                    com.google.android.gms.ads.nativead.NativeAdView nativeAdView = (com.google.android.gms.ads.nativead.NativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.ad_admob_native_small, linearLayout, false);
                    NativeAdManager.populateSmallContent(nativeAdManager.nativeAd, nativeAdView);
                    linearLayout.addView(nativeAdView);
                    callback.onAdLoaded(linearLayout);
                    nativeAdManager.loadNativeAdSmall(activity, placementKey, null);
                    break;
                }
                case "Facebook_Native_Medium":
                    FacebookBannerLoader.getInstance().loadNativeAd(activity, callback, adsProviders.ad_id, false);
                    break;
                default:
                    AdMobNativeLoader.getInstance(activity).showSmallNativeAd(activity, Slave.ADMOB_NATIVE_MEDIUM_ID_STATIC, callback);
                    break;
            }
        }
    }

    /**
     * Starts a full-ad load from FULL_ADS_providers at the given index, reporting to a
     * FullAdLoadListener. An index past the end does nothing.
     */
    public void loadFullAd(Activity activity, String scratchpad, final AdLayoutParams adLayoutParams) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        // The scratchpad string goes to FullAdLoadListener and is forwarded only to the
        // AdmobBannerLoader calls; the other providers never receive it.
        FullAdLoadListener adListener = new FullAdLoadListener(activity, adLayoutParams, this, scratchpad);
        if (providerIndex < Slave.FULL_ADS_providers.size()) {
            AdsProviders adsProviders = Slave.FULL_ADS_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                case "Facebook_Full_Page_Ads":
                    FacebookBannerLoader.getInstance().loadFullAds(activity, adListener, adsProviders.ad_id, true);
                    break;
                case "AppNext_Full_Ads":
                    AppNextBannerLoader.getInstance(activity).loadFullAds(activity, adsProviders.ad_id, adListener, false, false);
                    break;
                case "Inhouse_FullAds":
                case "Inhouse_FullAds_Deeplink":
                    // The in-house full ad makes no request at this step. Being online is reported
                    // as loaded at once; being offline is reported as FULL_ADS_INHOUSE failure
                    // with the message "Internet issue".
                    if (AdTimeUtils.isNetworkAvailable(activity)) {
                        adListener.onFullAdLoaded();
                        break;
                    }
                    adListener.onFullAdFailed(AdsEnum.FULL_ADS_INHOUSE, "Internet issue");
                    break;
                case "Applovin_Full_Ads":
                    AppLovinBannerLoader.getInstance(activity).loadFullAds(activity, adListener, true);
                    break;
                case "Admob_Mediation_Full_Ads":
                    InterstitialAdManager.getInstance(activity).loadInterstitial(activity, adsProviders.ad_id, adListener, true);
                    break;
                case "Admob_FullAds":
                    AdmobBannerLoader.getInstance(activity).loadFullAds(activity, scratchpad, adsProviders.ad_id, adListener, true);
                    break;
                case "ApplovinMax_Mediation_Full_Ads":
                    AppLovinMaxLoader.getInstance().loadFullAds(activity, adListener, adsProviders.ad_id, true);
                    break;
                default:
                    AdmobBannerLoader.getInstance(activity).loadFullAds(activity, scratchpad, Slave.ADMOB_FULL_ID_STATIC, adListener, true);
                    break;
            }
        }
    }

    /**
     * Navigation-triggered full ad for users who have not purchased. Nothing happens before
     * FULL_ADS_start_date days since install. With isTimingChecked true, it goes straight to
     * loadFullAdWithFallback, whose default branch applies its own navigation count gate.
     * Otherwise the time and count checks below decide whether loadFullAdDefault runs.
     */
    public void showNavigationFullAd(Activity activity, String scratch, boolean isTimingChecked) {
        if (Slave.hasPurchased(activity)) {
            return;
        }
        AdLayoutParams adParams = new AdLayoutParams(2, 0);
        adParams.providerIndex = 0;
        AdTimeUtils.getNavigationCount(activity);
        AdTimeUtils.toInt(Slave.FULL_ADS_nevigation);
        activity.getLocalClassName();
        if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.FULL_ADS_start_date)) {
            AdTimeUtils.setNavigationCount(activity, -1);
            System.out.println("Full Nav Adder setter >>> " + AdTimeUtils.getNavigationCount(activity));
            if (!isTimingChecked) {
                GCMPreferences gcmPrefs = new GCMPreferences(activity);
                boolean shouldShow = false;
                // The stored timestamp is reset to now whether or not the ad is due, so the
                // interval runs from the last call, not the last ad. With fullAdsNavigationTime of
                // 60000 ms, calls 40 s and then 30 s apart both fail the time test. onAppLaunch
                // stores 0 there, so the first call after launch passes it.
                if (System.currentTimeMillis() - gcmPrefs.getFullAdsTimingExits() >= Slave.fullAdsNavigationTime()) {
                    shouldShow = true;
                    gcmPrefs.setFullAdsTimingExits(System.currentTimeMillis());

                } else {
                    gcmPrefs.setFullAdsTimingExits(System.currentTimeMillis());
                }
                // Either the time test or the navigation count reaching FULL_ADS_nevigation shows
                // the ad, and both then reset the count to 0. With FULL_ADS_nevigation "4" and a
                // count of 4, the ad loads even when the timer has not run out.
                if (shouldShow || AdTimeUtils.getNavigationCount(activity) >= AdTimeUtils.toInt(Slave.FULL_ADS_nevigation)) {
                    AdTimeUtils.setNavigationCount(activity, 0);
                    System.out.println("Full Nav Adder setter >>> 1 " + AdTimeUtils.getNavigationCount(activity));
                    loadFullAdDefault(activity, scratch, adParams);
                }
            } else {
                loadFullAdWithFallback(activity, scratch, adParams);
            }
        }
    }

    /**
     * Runs once per app launch. It records the dashboard class and, for users who have not
     * purchased, runs launch prompts and a full-ad preload. It then offers update dialogs, sends
     * the GCM registration, keeps the Firebase topic subscriptions current and schedules a session
     * task 2 seconds later.
     */
    public void onAppLaunch(Activity activity, String scratchpadCode) {
        final GCMPreferences gcmPreferences = new GCMPreferences(activity);
        gcmPreferences.setDashboardName(activity.getClass().getName());
        if (!Slave.hasPurchased(activity)) {
            // Resetting the full-ad timer to 0 makes the first showNavigationFullAd call of this
            // session pass its time test.
            gcmPreferences.setFullAdsTimingExits(0L);
            AppLogger.log("CHECK CHECK 1 PRO " + Slave.IS_PRO);
            AppLogger.log("CHECK CHECK 2 WEEKLY " + Slave.IS_WEEKLY);
            AppLogger.log("CHECK CHECK 3 MONTHLY " + Slave.IS_MONTHLY);
            AppLogger.log("CHECK CHECK 4 QUARTERLY " + Slave.IS_QUARTERLY);
            AppLogger.log("CHECK CHECK 5 HALF_YEARLY " + Slave.IS_HALFYEARLY);
            AppLogger.log("CHECK CHECK 6 YEARLY " + Slave.IS_YEARLY);

            AppLogger.log("here inside applaunch 02");
            ArrayList<LaunchNonRepeatCount> nonRepeatCounts = Slave.LAUNCH_NON_REPEAT_COUNT;
            // A matching one-time launch prompt skips the repeating prompts
            launchPrompts:
            {
                // Within each entry, the launch count is tested against rate, then exit, then
                // removeads, and entries are tried in list order; the first match shows one
                // prompt. With launch count 4 and an entry whose launch_rate is "4", only the rate
                // dialog shows, even if a repeat period of 2 would also match.
                if (nonRepeatCounts != null && nonRepeatCounts.size() > 0) {
                    for (int i = 0; i < Slave.LAUNCH_NON_REPEAT_COUNT.size(); i++) {
                        int rate = AdTimeUtils.toInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(i).launch_rate);
                        int exit = AdTimeUtils.toInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(i).launch_exit);
                        int fullads = AdTimeUtils.toInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(i).launch_full);
                        int removeads = AdTimeUtils.toInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(i).launch_removeads);
                        AppLogger.log("handle launch count  " + DataHubConstant.APP_LAUNCH_COUNT + " " + rate + " " + exit + " " + fullads + " " + removeads);

                        int launchCount = DataHubConstant.APP_LAUNCH_COUNT;
                        if (launchCount == rate) {
                            AppLogger.log("handle launch prompt inside 1 rate");
                            if (rateHelper == null)
                                rateHelper = new RecordingHelper(17);
                            rateHelper.showRateDialog(false, activity);
                            break launchPrompts;
                        }
                        if (launchCount == exit) {
                            AppLogger.log("handle launch prompt ding check inside 2 cp start");
                            showCrossPromo(activity);
                            break launchPrompts;
                        }
                        if (launchCount == removeads) {
                            AppLogger.log("handle launch prompt inside 4 removeads");
                            openBilling(activity, "v2CallonAppLaunch");
                            break launchPrompts;
                        }
                    }
                }

                AppLogger.log("handle launch prompt repease " + DataHubConstant.APP_LAUNCH_COUNT + " " + Slave.LAUNCH_REPEAT_FULL_ADS + "  " + Slave.LAUNCH_REPEAT_EXIT + "  " + Slave.LAUNCH_REPEAT_RATE);
                // Repeat rules use the launch count modulo the configured period, and only the
                // first rule that matches fires, in the order cross promo, rate, remove ads. For
                // example, with an exit period of 5 and a rate period of 3, launch 15 shows only
                // the cross promo and launch 9 shows the rate dialog. An empty, null, zero or
                // non-numeric period skips that rule.
                if (Slave.LAUNCH_REPEAT_EXIT != null && !Slave.LAUNCH_REPEAT_EXIT.equalsIgnoreCase("")
                        && AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_EXIT) != 0 && DataHubConstant.APP_LAUNCH_COUNT % AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_EXIT) == 0) {
                    AppLogger.log("handle launch prompt inside 12 cp exit");
                    showCrossPromo(activity);
                } else if (Slave.LAUNCH_REPEAT_RATE != null && !Slave.LAUNCH_REPEAT_RATE.equalsIgnoreCase("")
                        && AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_RATE) != 0 && DataHubConstant.APP_LAUNCH_COUNT % AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_RATE) == 0) {
                    AppLogger.log("handle launch prompt inside 11 rate");
                    if (rateHelper == null)
                        rateHelper = new RecordingHelper(17);
                    rateHelper.showRateDialog(false, activity);
                } else if (Slave.LAUNCH_REPEAT_REMOVEADS != null && !Slave.LAUNCH_REPEAT_REMOVEADS.equalsIgnoreCase("")
                        && AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_REMOVEADS) != 0 && DataHubConstant.APP_LAUNCH_COUNT % AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_REMOVEADS) == 0) {
                    AppLogger.log("handle launch prompt inside 14 removeads");
                    openBilling(activity, "v2CallonAppLaunch");
                }
            }
            System.out.println("BBB AHandler.onFullAdLoaded111..." + Slave.hasPurchased(activity));
            // Purchase state is read again after the prompts. If the user still has not purchased,
            // a full ad is preloaded through loadFullAd starting at provider index 0.
            if (!Slave.hasPurchased(activity)) {
                AdLayoutParams adLayoutParams = new AdLayoutParams(2, 0);
                adLayoutParams.providerIndex = 0;
                loadFullAd(activity, scratchpadCode, adLayoutParams);
            }
        }
        if (this.rateHelper == null) {
            this.rateHelper = new RecordingHelper(17);
        }

        try {
            // Update type "1" shows the update dialog with true on every launch where the
            // installed version code differs from UPDATES_version. Exceptions from these checks,
            // such as a null update type, are printed and do not stop the rest of the launch.
            if (Slave.UPDATES_updateTYPE.equals("1")
                    && !RecordingHelper.getVersionCode(activity).equals(Slave.UPDATES_version)) {
                RecordingHelper.showUpdateDialog(activity, Slave.UPDATES_prompttext, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppLogger.log("checking " + Slave.UPDATES_updateTYPE);
        // Update type "2" shows the dialog with false, and only on launches whose count is a
        // multiple of 3: launches 3, 6 and 9 qualify, but launches 4 and 5 do not.
        if (Slave.UPDATES_updateTYPE.equals("2")
                && !RecordingHelper.getVersionCode(activity).equals(Slave.UPDATES_version)
                && DataHubConstant.APP_LAUNCH_COUNT % 3 == 0) {
            RecordingHelper.showUpdateDialog(activity, Slave.UPDATES_prompttext, false);
        }
        // AdsInitializer carries the context, preferences and topic lists that the registration
        // and subscription steps below read and fill.
        final AdsInitializer adsInitializer = new AdsInitializer(activity);
        System.out.println("353 Logs >> 00");

        Context mcontext = adsInitializer.context;
        boolean isVirtual = RestUtils.isVirtual(mcontext);
        GCMPreferences preferences = adsInitializer.preferences;
        // The GCM request is sent when the device is virtual, when registration is not yet
        // recorded, or when the stored GCM id is anything other than "NA". A registered real
        // device whose stored id is "NA" skips it. The stored id is copied onto the sender first,
        // and nothing is sent unless serverRequest reports it is ready.
        if (isVirtual || !preferences.getGCMRegister() || !preferences.getGCMID().equalsIgnoreCase("NA")) {
            System.out.println("353 Logs >> 01");
            DataRequest request = new DataRequest();
            ServerRequest serverRequest = new ServerRequest(mcontext,
                    new TypedResponseListener(adsInitializer, 2), 2);
            String gcmId = preferences.getGCMID();
            RequestSender sender = serverRequest.sender;
            sender.gcmId = gcmId;
            if (serverRequest.isReady()) {
                sender.send(serverRequest.apiUrl, serverRequest.apiType, request);
            }
            System.out.println("EngineHandler.doGCMRequest already register");
        }
        // Topics are rebuilt when the stored app-version topic differs from "AV_" plus the current
        // version, or when the register-all flag is not set. After an app update, for example, the
        // stored AV_ topic no longer matches and this block runs.
        if (!("AV_" + RestUtils.getVersion(mcontext))
                .equalsIgnoreCase(String.valueOf(preferences.getTopicAppVersion()))
                || !preferences.getRegisterAllTopics()) {
            String countryTopic = "C_" + RestUtils.getCountryCode(mcontext);
            adsInitializer.appVersionTopic = "AV_" + RestUtils.getVersion(mcontext);
            String osTopic = "OS_" + RestUtils.getOSVersion(mcontext);
            String deviceTopic = "DV_" + RestUtils.getDeviceVersion(mcontext);
            String dateTopic = "DT_" + RestUtils.getDateofLos_Angeles();
            String monthTopic = "DT_" + RestUtils.getMonthofLos_Angeles();
            // The date topic uses the Los Angeles date. If validateJavaDate rejects that date, the
            // local date of the current time is used instead. The month topic has no such
            // fallback, and both topics share the DT_ prefix.
            if (!RestUtils.validateJavaDate(RestUtils.getDateofLos_Angeles())) {
                dateTopic = "DT_" + RestUtils.getDate(System.currentTimeMillis());
                System.out.println("EngineHandler.createTopics not valid " + dateTopic);

            }
            // The list order is all, country, app version, OS, device, date, month. The first and
            // last branches below use this whole list; the middle branch only swaps the version
            // topic.
            adsInitializer.topics = new ArrayList<>();
            adsInitializer.topics.add("all");
            adsInitializer.topics.add(countryTopic);
            adsInitializer.topics.add(adsInitializer.appVersionTopic);
            adsInitializer.topics.add(osTopic);
            adsInitializer.topics.add(deviceTopic);
            adsInitializer.topics.add(dateTopic);
            adsInitializer.topics.add(monthTopic);
            adsInitializer.subscribedTopics = new ArrayList<>();
            System.out.println("EngineHandler.createTopics " + preferences.getAllSubscribeTopic());
            System.out.println("EngineHandler.createTopics topic ver " + adsInitializer.appVersionTopic + " " + preferences.getTopicAppVersion());
            // There are three cases. If topics were never all subscribed, each topic is subscribed
            // on its own with its own TopicResultListener. If the app version changed, only the
            // old AV_ topic is dropped and the new one added. Otherwise subscribeTopics handles
            // the whole list when the register-all flag is still unset.
            if (!preferences.getAllSubscribeTopic()) {
                for (int j = 0; j < adsInitializer.topics.size(); j++) {
                    String topic = (String) adsInitializer.topics.get(j);

                    try {
                        // An exception while starting one subscription is printed and the loop
                        // continues, so one bad topic does not block the rest. The subscription
                        // itself completes later through its listener.
                        FirebaseMessaging.getInstance()
                                .subscribeToTopic(topic)
                                .addOnCompleteListener(new TopicResultListener(adsInitializer, topic, 0));
                    } catch (Exception ex) {
                        System.out.println("Subscribed to " + topic + " topic failed " + ex.getMessage());
                    }

                }

            } else if (!adsInitializer.appVersionTopic.equalsIgnoreCase(preferences.getTopicAppVersion())) {
                final String globalName = preferences.getTopicAppVersion();
                final String version = adsInitializer.appVersionTopic;

                // The unsubscribe and the subscribe are separate Firebase tasks started one after
                // the other. Each reports to its own listener, and neither waits for the other to
                // finish.
                FirebaseMessaging.getInstance()
                        .unsubscribeFromTopic(globalName)
                        .addOnCompleteListener(new TopicResultListener(adsInitializer, globalName, 1));

                FirebaseMessaging.getInstance()
                        .subscribeToTopic(version)
                        .addOnCompleteListener(new TopicResultListener(adsInitializer, version, 2));

            } else {
                System.out.println("EngineHandler.createTopics hi meeenuuu ");
                if (!preferences.getRegisterAllTopics()) {
                    adsInitializer.subscribeTopics(adsInitializer.topics);
                }

            }
        }
        // Handler() binds to the Looper of the calling thread, so onAppLaunch must run on a thread
        // that has one, normally the main thread. The AsyncSessionTask runs 2000 ms after this
        // post.
        new Handler().postDelayed(new AsyncSessionTask(26, this, activity), 2000L);
    }


    /**
     * Routes the exit by Slave.EXIT_TYPE for users who have not purchased. Purchasers, a null
     * type, exit_type_1 and any unknown type use the double-press flow of onBackPressed. Types 2
     * and 3 open ExitAdsType2Activity and types 4 to 6 open ExitAdsActivity, each with the type
     * under ExitPageType. These open on the first press, with no double-press window.
     */
    public void handleExit(final ViewGroup dash, FragmentActivity activity) {
        if (!Slave.hasPurchased(activity) && Slave.EXIT_TYPE != null) {
            switch (Slave.EXIT_TYPE) {
                case "exit_type_1":
                    onBackPressed(dash, activity);
                    break;
                case "exit_type_2":
                case "exit_type_3":
                case "exit_type_4":
                case "exit_type_5":
                case "exit_type_6":
                    if (Slave.EXIT_TYPE != null) {
                        if (!Slave.EXIT_TYPE.equals("exit_type_2")
                                && !Slave.EXIT_TYPE.equals("exit_type_3")) {
                            Intent intent = new Intent(activity, ExitAdsActivity.class);
                            intent.putExtra("ExitPageType", Slave.EXIT_TYPE);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, ExitAdsType2Activity.class);
                            intent.putExtra("ExitPageType", Slave.EXIT_TYPE);
                            activity.startActivity(intent);
                        }
                    }
                    break;
                default:
                    onBackPressed(dash, activity);
                    break;
            }
        } else
            onBackPressed(dash, activity);
    }

    /**
     * Builds a fresh progress frame in adLayout, at least native_rect_height tall. It then starts
     * a banner load from provider index 0 that reports to a BannerAdCallback bound to that frame.
     * The method returns before any ad arrives, so callers show the frame with its progress view
     * first.
     */
    public void loadProgressAd(Activity ctx, String scratchpad, boolean isFullAdsFallback) {
        this.adLayout = (FrameLayout) LayoutInflater.from(ctx).inflate(R.layout.native_ads_progress_dialog_ads_loader, null, false);
        LinearLayout bannerLayout = adLayout.findViewById(R.id.ll_progress_layout);
        bannerLayout.setGravity(Gravity.CENTER);
        bannerLayout.setMinimumHeight(getNativeHeight(ctx, R.dimen.native_rect_height));

        AdLayoutParams adLayoutParams = new AdLayoutParams(2, 0);
        adLayoutParams.providerIndex = 0;

        FrameLayout layout = adLayout;
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        BannerAdCallback callback = new BannerAdCallback(ctx, layout, adLayoutParams, this, scratchpad);
        BannerAdLoader.loadBanner(ctx, scratchpad, providerIndex, callback);
    }


    /**
     * When the device is online and the user has not purchased, shows a full ad through
     * loadFullAdWithCallback and then runs onComplete. Otherwise onComplete proceeds at once.
     * onComplete is cast to DeferredAction on this path, so a holder of any other type fails with
     * ClassCastException.
     */
    public void showFullAdThen(Activity activity, String scratch, AdHolder onComplete) {
        if (AdTimeUtils.isNetworkAvailable(activity) && !Slave.hasPurchased(activity)) {
            AdLayoutParams adParams = new AdLayoutParams(2, 0);
            adParams.providerIndex = 0;
            loadFullAdWithCallback(activity, scratch, adParams, onComplete);
            return;
        }
        ((DeferredAction) onComplete).proceed();
    }

    /**
     * Double-press exit. A press more than 2000 ms after the last hint shows the hint and restarts
     * the window. A press within the window finishes this activity and those below it with the
     * same affinity, then resets the navigation and session counters. With a hint at 10000 ms, a
     * press at 11500 ms exits, while a press at 12500 ms only shows the hint again.
     */
    public void onBackPressed(ViewGroup dashboardLayout, FragmentActivity activity) {
        boolean isPro = Slave.IS_PRO;
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            try {
                // If Snackbar.make throws, for example when dashboardLayout has no suitable parent
                // to show in, the stack trace is printed and the same text appears as a Toast.
                Snackbar.make(dashboardLayout,
                                activity.getString(R.string.press_again_to_exit), 0)
                        .show();
            } catch (Exception e) {
                String error = Intrinsics.stringPlus("", Log.getStackTraceString(e));
                System.out.println(error);
                Toast.makeText(activity, activity.getString(R.string.press_again_to_exit), 0).show();
            }
            lastBackPressTime = System.currentTimeMillis();
        } else {
            activity.finishAffinity();
            AdTimeUtils.setNavigationCount(activity, 0);
            AdTimeUtils.setSessionCount(activity, 0);
        }
    }

    /**
     * Convenience form that passes a listener which does nothing, for callers that do not need the
     * failure signal.
     */
    public View getBottomBanner(Activity activity, String scratch) {
        return getBottomBanner(activity, scratch, () -> { });
    }

    /**
     * Returns the view for the bottom slot; every path returns a view, and an empty LinearLayout
     * means no ad. listener.onBannerFailed fires for purchasers, when offline and before
     * BOTTOM_BANNER_start_date, but not for banner_large or an unknown mode. In bottom_banner
     * mode, the container gets 10 px top padding and a banner_height minimum, and the listener
     * travels on to AdsLoadCallback.
     */
    public View getBottomBanner(Activity activity, String scratch, BannerLoadListener listener) {
        if (Slave.hasPurchased(activity)) {
            listener.onBannerFailed();
            return new LinearLayout(activity);
        }
        if (!AdTimeUtils.isNetworkAvailable(activity)) {
            listener.onBannerFailed();
            return new LinearLayout(activity);
        }
        if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.BOTTOM_BANNER_start_date)) {
            if ("bottom_banner".equalsIgnoreCase(Slave.BOTTOM_BANNER_call_native)) {
                LinearLayout layout = new LinearLayout(activity);
                layout.setGravity(Gravity.CENTER);
                layout.setMinimumHeight(getBannerHeight(activity, R.dimen.banner_height));
                layout.setPadding(0, 10, 0, 0);
                AdLayoutParams adParams = new AdLayoutParams(2, 0);
                adParams.providerIndex = 0;
                loadBottomBanner(activity, scratch, adParams, layout, listener);
                return layout;
            } else if ("banner_large".equalsIgnoreCase(Slave.BOTTOM_BANNER_call_native)) {

                return getLargeBanner(activity, scratch);
            }
        } else {
            listener.onBannerFailed();
        }
        return new LinearLayout(activity);
    }

    /**
     * Top slot version of getBottomBanner, without a listener. In banner_large mode it hands off
     * to getLargeBanner, which can hand back to getTopBanner. Setting TOP_BANNER_call_native to
     * banner_large and LARGE_BANNER_call_native to top_banner together would make the two methods
     * call each other without end, so the config must not set both.
     */
    public View getTopBanner(Activity activity, String scratch) {
        if (Slave.hasPurchased(activity)) {
            return new LinearLayout(activity);
        }
        if (!AdTimeUtils.isNetworkAvailable(activity)) {
            return new LinearLayout(activity);
        }
        if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.TOP_BANNER_start_date)) {
            if ("top_banner".equalsIgnoreCase(Slave.TOP_BANNER_call_native)) {
                LinearLayout layout = new LinearLayout(activity);
                layout.setGravity(Gravity.CENTER);
                layout.setMinimumHeight(getBannerHeight(activity, R.dimen.banner_height));
                AdLayoutParams adParams = new AdLayoutParams(2, 0);
                adParams.providerIndex = 0;
                loadTopBanner(activity, scratch, adParams, layout);
                return layout;
            } else if ("banner_large".equalsIgnoreCase(Slave.TOP_BANNER_call_native)) {
                return getLargeBanner(activity, scratch);
            }
        }
        return new LinearLayout(activity);
    }

    /**
     * Large slot view. In banner_large mode it returns a container at least banner_large_height
     * tall, loaded through loadLargeBanner. In top_banner mode it returns the top banner, and
     * otherwise an empty LinearLayout.
     */
    public View getLargeBanner(Activity activity, String scratch) {
        if (Slave.hasPurchased(activity)) {
            return new LinearLayout(activity);
        }
        if (!AdTimeUtils.isNetworkAvailable(activity)) {
            return new LinearLayout(activity);
        }
        if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.LARGE_BANNER_start_date)) {
            if ("banner_large".equalsIgnoreCase(Slave.LARGE_BANNER_call_native)) {
                LinearLayout layout = new LinearLayout(activity);
                layout.setGravity(Gravity.CENTER);
                layout.setMinimumHeight(getBannerHeight(activity, R.dimen.banner_large_height));
                AdLayoutParams adParams = new AdLayoutParams(2, 0);
                adParams.providerIndex = 0;
                loadLargeBanner(activity, scratch, adParams, layout);
                return layout;
            } else if ("top_banner".equalsIgnoreCase(Slave.LARGE_BANNER_call_native)) {
                return getTopBanner(activity, scratch);
            }
        }
        return new LinearLayout(activity);
    }

    /**
     * Rectangle slot. In banner_rectangle mode it returns adLayout from loadProgressAd, with
     * pendingView placed on top when one is waiting. In native_medium mode it follows the
     * NATIVE_MEDIUM settings. Every other case returns an empty LinearLayout.
     */
    public View getRectangleBanner(Activity activity, String scratchpad) {
        if (Slave.hasPurchased(activity)) {
            return new LinearLayout(activity);
        }
        if (!AdTimeUtils.isNetworkAvailable(activity)) {
            return new LinearLayout(activity);
        }
        if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.RECTANGLE_BANNER_start_date)) {
            String s = Slave.RECTANGLE_BANNER_call_native;
            if ("banner_rectangle".equalsIgnoreCase(s)) {
                if (adLayout != null && pendingView != null) {
                    try {
                        // pendingView is detached first because ViewGroup.addView throws
                        // IllegalStateException for a view that still has a parent. Any failure in
                        // this block returns an empty LinearLayout and leaves pendingView set for
                        // a later call.
                        if (pendingView.getParent() != null) {
                            ((ViewGroup) pendingView.getParent()).removeView(pendingView);
                        }
                        // loadProgressAd starts a new banner load even on this path and replaces
                        // adLayout, so pendingView goes into the new frame, not an older one.
                        loadProgressAd(activity, scratchpad, true);
                        adLayout.addView(pendingView);
                        pendingView = null;
                        return adLayout;
                    } catch (Exception e) {
                        return new LinearLayout(activity);
                    }
                } else {
                    loadProgressAd(activity, scratchpad, false);
                    return adLayout;
                }
            } else if ("native_medium".equalsIgnoreCase(s)) {
                if (!Slave.hasPurchased(activity) && AdTimeUtils.isNetworkAvailable(activity)) {
                    if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.NATIVE_MEDIUM_start_date)) {
                        // The NATIVE_MEDIUM mode decides the rectangle content. native_medium
                        // loads a rectangle native here through loadNativeRectAd, while
                        // native_large and top_banner hand off to the matching getter.
                        if ("native_medium".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                            FrameLayout layout = (FrameLayout) LayoutInflater.from(activity)
                                    .inflate(R.layout.native_ads_progress_dialog_ads_loader, null, false);
                            LinearLayout bannerLayout = layout.findViewById(R.id.ll_progress_layout);
                            bannerLayout.setGravity(Gravity.CENTER);
                            bannerLayout.setMinimumHeight(getNativeHeight(activity, R.dimen.native_rect_height));
                            AdLayoutParams adParams = new AdLayoutParams(2, 0);
                            adParams.providerIndex = 0;
                            loadNativeRectAd(activity, adParams, layout);
                            return layout;
                        } else if ("native_large".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                            return getNativeLargeView(activity, scratchpad);
                        } else if ("top_banner".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                            return getTopBanner(activity, scratchpad);
                        }
                    }
                }
                return new LinearLayout(activity);
            }
        }
        return new LinearLayout(activity);
    }

    /**
     * Reads the pixel size of the given resource id on every call and stores it in bannerHeight,
     * so banner_height and banner_large_height each get their own value.
     */
    public int getBannerHeight(Context context, int resId) {
        bannerHeight = context.getResources().getDimensionPixelOffset(resId);
        return bannerHeight;
    }

    /**
     * Same as getBannerHeight. The native rect, large and medium heights are each read from their
     * own resource id.
     */
    public int getNativeHeight(Context context, int resId) {
        nativeHeight = context.getResources().getDimensionPixelOffset(resId);
        return nativeHeight;
    }

    /**
     * Large native slot. native_large mode loads into a frame at least native_large_height tall.
     * native_medium mode follows the NATIVE_MEDIUM settings and uses loadNativeMediumAd with
     * native_medium_height. Setting NATIVE_LARGE_call_native to native_medium and
     * NATIVE_MEDIUM_call_native to native_large together would send this method back into itself
     * without end, so the config must not set both.
     */
    public View getNativeLargeView(Activity activity, String scratch) {
        if (Slave.hasPurchased(activity)) {
            return new LinearLayout(activity);
        }
        if (!AdTimeUtils.isNetworkAvailable(activity)) {
            return new LinearLayout(activity);
        }
        if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.NATIVE_LARGE_start_date)) {
            if ("native_large".equalsIgnoreCase(Slave.NATIVE_LARGE_call_native)) {
                FrameLayout layout = (FrameLayout) LayoutInflater.from(activity)
                        .inflate(R.layout.native_ads_progress_dialog_ads_loader, null, false);
                LinearLayout bannerLayout = layout.findViewById(R.id.ll_progress_layout);
                bannerLayout.setGravity(Gravity.CENTER);
                bannerLayout.setMinimumHeight(getNativeHeight(activity, R.dimen.native_large_height));
                AdLayoutParams adParams = new AdLayoutParams(2, 0);
                adParams.providerIndex = 0;
                loadNativeLargeAd(activity, adParams, layout);
                return layout;
            } else if ("native_medium".equalsIgnoreCase(Slave.NATIVE_LARGE_call_native)) {
                if (!Slave.hasPurchased(activity) && AdTimeUtils.isNetworkAvailable(activity)) {
                    if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.NATIVE_MEDIUM_start_date)) {
                        if ("native_medium".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                            FrameLayout layout = (FrameLayout) LayoutInflater.from(activity)
                                    .inflate(R.layout.native_ads_progress_dialog_ads_loader, null, false);
                            LinearLayout bannerLayout = layout.findViewById(R.id.ll_progress_layout);
                            bannerLayout.setGravity(Gravity.CENTER);
                            bannerLayout.setMinimumHeight(getNativeHeight(activity, R.dimen.native_medium_height));
                            AdLayoutParams adParams = new AdLayoutParams(2, 0);
                            adParams.providerIndex = 0;
                            loadNativeMediumAd(activity, adParams, layout);
                            return layout;
                        } else if ("native_large".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                            return getNativeLargeView(activity, scratch);
                        } else if ("top_banner".equalsIgnoreCase(Slave.NATIVE_MEDIUM_call_native)) {
                            return getTopBanner(activity, scratch);
                        }
                    }
                }
                return new LinearLayout(activity);
            } else if ("top_banner".equalsIgnoreCase(Slave.NATIVE_LARGE_call_native)) {
                return getTopBanner(activity, scratch);
            }
        }
        return new LinearLayout(activity);
    }


    /**
     * Shows a cached app-open ad from APP_OPEN_ADS_providers. Only Admob_OpenFullAds and
     * Applovin_Max_App_Open_Ads are handled. Any other id, like an index past the list end, makes
     * no call on adListener. It reads appOpenAd from the same AdLoader2 and AdmobAppOpenManager
     * singletons that preloadAppOpen loads through.
     */
    public void loadAppOpenAd(Activity activity, final AdLayoutParams adLayoutParams, final AppFullAdsListener listener) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        AppOpenAdListener adListener = new AppOpenAdListener(activity, adLayoutParams, this, listener);
        if (providerIndex < Slave.APP_OPEN_ADS_providers.size()) {
            AdsProviders adsProviders = Slave.APP_OPEN_ADS_providers.get(providerIndex);
            String name = adsProviders.provider_id;
            if (!name.equals("Admob_OpenFullAds")) {
                if (name.equals("Applovin_Max_App_Open_Ads")) {
                    // AdLoader2 is created lazily with double-checked locking, the same way
                    // getInstance creates this class.
                    if (AdLoader2.instance == null) {
                        synchronized (AdLoader2.class) {
                            if (AdLoader2.instance == null) {
                                AdLoader2.instance = new AdLoader2((Object) null);
                            }
                        }
                    }
                    AdLoader2 loader2 = AdLoader2.instance;
                    String a_id = adsProviders.ad_id;
                    AdsEnum adsEnum = AdsEnum.APP_OPEN_ADS_APPLOVIN;
                    if (activity != null && a_id != null && !a_id.equals("")) {
                        // AppLovin shows the ad only when an ad object exists, the SDK is
                        // initialized and the ad is ready. An ad that exists but is not ready gets
                        // loadAd, and adListener hears nothing on that path. The id is checked for
                        // empty but not trimmed here, unlike in the AdMob branch.
                        if ((MaxAppOpenAd) loader2.appOpenAd != null && AppLovinSdk.getInstance(activity).isInitialized()) {
                            if (((MaxAppOpenAd) loader2.appOpenAd).isReady()) {
                                ((MaxAppOpenAd) loader2.appOpenAd).setListener(new AppComponentHolder(loader2, adListener, activity, a_id));
                                ((MaxAppOpenAd) loader2.appOpenAd).showAd();
                            } else {
                                ((MaxAppOpenAd) loader2.appOpenAd).loadAd();
                            }
                        } else {
                            adListener.onFullAdFailed(adsEnum, "Not Initialized ");
                        }
                    } else {
                        adListener.onFullAdFailed(adsEnum, "Id null");
                    }
                }
            } else {
                if (AdmobAppOpenManager.instance == null) {
                    synchronized (AdmobAppOpenManager.class) {
                        if (AdmobAppOpenManager.instance == null) {
                            AdmobAppOpenManager.instance = new AdmobAppOpenManager(activity);
                        }
                    }
                }
                AdmobAppOpenManager admobAppOpenManager = AdmobAppOpenManager.instance;
                String attr_providerID = adsProviders.ad_id;
                AdsEnum adsEnum = AdsEnum.FULL_OPEN_ADS_ADMOB;
                if (activity != null && attr_providerID != null && !attr_providerID.equals("")) {
                    String id = attr_providerID.trim();
                    AppOpenAd appOpenAd = admobAppOpenManager.appOpenAd;
                    // With a cached AdMob ad, the full-screen callback is attached before show,
                    // and onFullAdLoaded is reported right after show returns. Without one,
                    // failure is reported with the message "false", since appOpenAd is null there,
                    // and a new load starts with false as its last argument.
                    if (appOpenAd != null) {
                        AdMobAppOpenCallback callback = new AdMobAppOpenCallback(admobAppOpenManager, adListener, activity, id);
                        admobAppOpenManager.appOpenAd.setFullScreenContentCallback(callback);
                        admobAppOpenManager.appOpenAd.show(activity);
                        adListener.onFullAdLoaded();
                    } else {
                        adListener.onFullAdFailed(adsEnum, String.valueOf(appOpenAd != null));
                        admobAppOpenManager.loadAppOpenAd(activity, adListener, id, false);
                    }
                } else {
                    adListener.onFullAdFailed(adsEnum, "Id null");
                }
            }
        }
    }

    /**
     * Bottom banner from BOTTOM_BANNER_providers. Every SDK reports to one AdsLoadCallback that
     * also carries the caller's BannerLoadListener and the scratchpad code. An index past the list
     * end makes no request and calls neither callback.
     */
    public void loadBottomBanner(Activity context, String scratchpadCode, final AdLayoutParams adLayoutParams, final ViewGroup linearLayout, final BannerLoadListener onAdLoadListener) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        AdsLoadCallback callback = new AdsLoadCallback(context, linearLayout, adLayoutParams, this, onAdLoadListener, scratchpadCode);
        if (providerIndex < Slave.BOTTOM_BANNER_providers.size()) {
            AdsProviders adsProviders = Slave.BOTTOM_BANNER_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                case "Inhouse_Banner_Deeplink":
                case "Inhouse_Banner": {
                    // In-house banners are fetched by a server request at the bottom_banner
                    // position into a new LinearLayout that is banner_height tall.
                    // InHouseNativeListener receives that layout and the callback, and a deeplink
                    // click listener is set on the layout.
                    InAppBillingManager localInHouseAdsHandler = new InAppBillingManager();
                    localInHouseAdsHandler.display = context.getWindowManager().getDefaultDisplay();
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, (int) context.getResources().getDimension(R.dimen.banner_height));
                    LinearLayout layout = new LinearLayout(context);
                    layout.setLayoutParams(layoutParams);
                    DataRequest dataRequest = new DataRequest();
                    InHouseNativeListener responseHandler = new InHouseNativeListener(localInHouseAdsHandler, context, layout, layoutParams, callback);
                    ServerRequest serverRequest = new ServerRequest(context, responseHandler, 6);
                    serverRequest.setAdPosition("bottom_banner");
                    serverRequest.execute(dataRequest);
                    layout.setOnClickListener(new DeeplinkClickListener(localInHouseAdsHandler, context, 2));
                    break;
                }
                // The AppLovin banner load takes no ad id from the provider entry.
                case "Applovin_Banner": {
                    AppLovinBannerLoader.getInstance(context);
                    AppLovinBannerLoader.loadBanner(context, callback);
                    break;
                }
                case "Admob_Mediation_Banner": {
                    InterstitialAdManager.getInstance(context);
                    String attr_providerID = adsProviders.ad_id;
                    InterstitialAdManager.loadBanner(context, attr_providerID, callback);
                    break;
                }
                case "Facebook_Banner":
                    FacebookBannerLoader.getInstance().loadBanner(context, adsProviders.ad_id, callback);
                    break;
                case "Admob_Banner": {
                    // Collapsible AdMob banners need BOTTOM_BANNER_SHOW_COLLAPSIBLE to equal
                    // "true", ignoring case. The flag must be non-null because length() is read
                    // first. Any other value loads a standard AdMob banner.
                    if (Slave.BOTTOM_BANNER_SHOW_COLLAPSIBLE.length() > 0 && Slave.BOTTOM_BANNER_SHOW_COLLAPSIBLE.equalsIgnoreCase("true")) {
                        AdMobManager.getInstance(context);
                        String attr_providerID = adsProviders.ad_id;
                        AdMobManager.loadCollapsibleBanner(context, scratchpadCode, attr_providerID, callback);
                        break;
                    }
                    AdMobManager.getInstance(context);
                    String attr_providerID = adsProviders.ad_id;
                    AdMobManager.loadBanner(context, scratchpadCode, attr_providerID, callback);
                    break;
                }
                case "AppNext_Banner": {
                    AppNextBannerLoader.getInstance(context);
                    String attr_providerID = adsProviders.ad_id;
                    AppNextBannerLoader.loadBanner(context, attr_providerID, callback);
                    break;
                }
                case "ApplovinMax_Mediation_Banner": {
                    AppLovinMaxLoader.getInstance();
                    String attr_providerID = adsProviders.ad_id;
                    AppLovinMaxLoader.loadBanner(context, attr_providerID, callback);
                    break;
                }
                default: {
                    AdMobManager.getInstance(context);
                    String attr_providerID = Slave.ADMOB_BANNER_ID_STATIC;
                    AdMobManager.loadBanner(context, scratchpadCode, attr_providerID, callback);
                    break;
                }
            }
        }
    }

    /**
     * Top banner from TOP_BANNER_providers, through a BannerAdCallback whose last argument is 1;
     * loadLargeBanner passes 2. In-house ids use InAppBillingManager.loadTopBanner. Otherwise the
     * provider switch matches loadBottomBanner, with TOP_BANNER_SHOW_COLLAPSIBLE as the
     * collapsible flag.
     */
    public void loadTopBanner(final Activity activity, String scratchpad, final AdLayoutParams adLayoutParams, final ViewGroup nativeAdLayout) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        BannerAdCallback callback = new BannerAdCallback(this, nativeAdLayout, adLayoutParams, activity, scratchpad, 1);
        if (providerIndex < Slave.TOP_BANNER_providers.size()) {
            AdsProviders adsProviders = Slave.TOP_BANNER_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                case "Inhouse_Banner_Deeplink":
                case "Inhouse_Banner":
                    new InAppBillingManager().loadTopBanner(activity, callback);
                    break;
                case "Applovin_Banner": {
                    AppLovinBannerLoader.getInstance(activity);
                    AppLovinBannerLoader.loadBanner(activity, callback);
                    break;
                }
                case "Admob_Mediation_Banner": {
                    InterstitialAdManager.getInstance(activity);
                    String attr_providerID = adsProviders.ad_id;
                    InterstitialAdManager.loadBanner(activity, attr_providerID, callback);
                    break;
                }
                case "Facebook_Banner":
                    FacebookBannerLoader.getInstance().loadBanner(activity, adsProviders.ad_id, callback);
                    break;
                case "Admob_Banner": {
                    if (Slave.TOP_BANNER_SHOW_COLLAPSIBLE.length() > 0 && Slave.TOP_BANNER_SHOW_COLLAPSIBLE.equalsIgnoreCase("true")) {
                        AdMobManager.getInstance(activity);
                        String attr_providerID = adsProviders.ad_id;
                        AdMobManager.loadCollapsibleBanner(activity, scratchpad, attr_providerID, callback);
                        break;
                    }
                    AdMobManager.getInstance(activity);
                    String attr_providerID = adsProviders.ad_id;
                    AdMobManager.loadBanner(activity, scratchpad, attr_providerID, callback);
                    break;
                }
                case "AppNext_Banner": {
                    AppNextBannerLoader.getInstance(activity);
                    String attr_providerID = adsProviders.ad_id;
                    AppNextBannerLoader.loadBanner(activity, attr_providerID, callback);
                    break;
                }
                case "ApplovinMax_Mediation_Banner": {
                    AppLovinMaxLoader.getInstance();
                    String attr_providerID = adsProviders.ad_id;
                    AppLovinMaxLoader.loadBanner(activity, attr_providerID, callback);
                    break;
                }
                default: {
                    AdMobManager.getInstance(activity);
                    String attr_providerID = Slave.ADMOB_BANNER_ID_STATIC;
                    AdMobManager.loadBanner(activity, scratchpad, attr_providerID, callback);
                    break;
                }
            }
        }
    }

    /**
     * Large banner from LARGE_BANNER_providers, whose ids carry a _Large suffix. There are no
     * mediation cases here, so an id such as Admob_Mediation_Banner falls to the static AdMob
     * banner id in the default branch. In-house large ids reuse loadTopBanner.
     */
    public void loadLargeBanner(final Activity activity, String scratchpad, final AdLayoutParams adLayoutParams, final ViewGroup nativeAdLayout) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        BannerAdCallback onAdLoadListener = new BannerAdCallback(this, nativeAdLayout, adLayoutParams, activity, scratchpad, 2);
        if (providerIndex < Slave.LARGE_BANNER_providers.size()) {
            AdsProviders adsProviders = Slave.LARGE_BANNER_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                case "Inhouse_Banner_Large":
                case "Inhouse_Banner_Large_Deeplink":
                    new InAppBillingManager().loadTopBanner(activity, onAdLoadListener);
                    break;
                case "AppNext_Banner_Large": {
                    AppNextBannerLoader.getInstance(activity);
                    String attr_providerID = adsProviders.ad_id;
                    AppNextBannerLoader.loadBanner(activity, attr_providerID, onAdLoadListener);
                    break;
                }
                case "Admob_Banner_Large": {
                    if (Slave.LARGE_BANNER_SHOW_COLLAPSIBLE.length() > 0 && Slave.LARGE_BANNER_SHOW_COLLAPSIBLE.equalsIgnoreCase("true")) {
                        AdMobManager.getInstance(activity);
                        String attr_providerID = adsProviders.ad_id;
                        AdMobManager.loadCollapsibleBanner(activity, scratchpad, attr_providerID, onAdLoadListener);
                        break;
                    }
                    AdMobManager.getInstance(activity);
                    String attr_providerID = adsProviders.ad_id;
                    AdMobManager.loadBanner(activity, scratchpad, attr_providerID, onAdLoadListener);
                    break;
                }
                case "Applovin_Banner_Large": {
                    AppLovinBannerLoader.getInstance(activity);
                    AppLovinBannerLoader.loadBanner(activity, onAdLoadListener);
                    break;
                }
                case "Facebook_Banner_Large":
                    FacebookBannerLoader.getInstance().loadBanner(activity, adsProviders.ad_id, onAdLoadListener);
                    break;
                default: {
                    AdMobManager.getInstance(activity);
                    String attr_providerID = Slave.ADMOB_BANNER_ID_STATIC;
                    AdMobManager.loadBanner(activity, scratchpad, attr_providerID, onAdLoadListener);
                    break;
                }
            }
        }
    }

    /**
     * Preloads an app-open ad with an AppOpenPreloadListener and true as the last argument. It
     * uses the same provider list and singletons that loadAppOpenAd later reads. Unknown ids and
     * an index past the end do nothing.
     */
    public void preloadAppOpen(Activity activity, AdLayoutParams adLayoutParams) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        AppOpenPreloadListener adListener = new AppOpenPreloadListener(activity, adLayoutParams, this);
        if (providerIndex < Slave.APP_OPEN_ADS_providers.size()) {
            AdsProviders adsProviders = Slave.APP_OPEN_ADS_providers.get(providerIndex);
            String str = adsProviders.provider_id;
            if (!str.equals("Admob_OpenFullAds")) {
                if (str.equals("Applovin_Max_App_Open_Ads")) {
                    if (AdLoader2.instance == null) {
                        synchronized (AdLoader2.class) {
                            if (AdLoader2.instance == null) {
                                AdLoader2.instance = new AdLoader2((Object) null);
                            }
                        }
                    }
                    AdLoader2.instance.loadAppOpenAd(activity, adsProviders.ad_id, adListener, true);
                }
            } else {
                if (AdmobAppOpenManager.instance == null) {
                    synchronized (AdmobAppOpenManager.class) {
                        if (AdmobAppOpenManager.instance == null) {
                            AdmobAppOpenManager.instance = new AdmobAppOpenManager(activity);
                        }
                    }
                }
                AdmobAppOpenManager.instance.loadAppOpenAd(activity, adListener, adsProviders.ad_id, true);
            }
        }
    }

    /**
     * Shows a full ad from FULL_ADS_providers through a FullAdWithFallbackListener. For in-house
     * ads, the src and click link are copied into the FULL_ADS statics before showing.
     */
    public void loadFullAdWithFallback(final Activity activity, String placementKey, final AdLayoutParams adLayoutParams) {
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        FullAdWithFallbackListener adListener = new FullAdWithFallbackListener(activity, adLayoutParams, this, placementKey);
        if (providerIndex < Slave.FULL_ADS_providers.size()) {
            AdsProviders adsProviders = Slave.FULL_ADS_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                case "Facebook_Full_Page_Ads":
                    FacebookBannerLoader.getInstance().showFullAds(activity, adListener, adsProviders.ad_id, false);
                    break;
                case "AppNext_Full_Ads":
                    AppNextBannerLoader.getInstance(activity).showFullAds(activity, adsProviders.ad_id, adListener, false);
                    break;
                case "Inhouse_FullAds":
                case "Inhouse_FullAds_Deeplink":
                    // When offline, this branch neither shows an ad nor reports to adListener.
                    if (AdTimeUtils.isNetworkAvailable(activity)) {
                        Slave.FULL_ADS_src = adsProviders.src;
                        Slave.FULL_ADS_clicklink = adsProviders.clicklink;
                        InAppBillingManager.showFullPageAds(activity, "full_ads", Slave.FULL_ADS_src, Slave.FULL_ADS_clicklink, adListener);
                    }
                    break;
                case "Applovin_Full_Ads":
                    AppLovinBannerLoader.getInstance(activity).showFullAds(activity, adListener, false);
                    break;
                case "Admob_Mediation_Full_Ads":
                    InterstitialAdManager.getInstance(activity).showInterstitial(activity, adListener, adsProviders.ad_id, false);
                    break;
                case "Admob_FullAds":
                    AdmobBannerLoader.getInstance(activity).showFullAds(activity, placementKey, adsProviders.ad_id, adListener, false);
                    break;
                case "ApplovinMax_Mediation_Full_Ads":
                    AppLovinMaxLoader.getInstance().showFullAds(activity, adListener, adsProviders.ad_id, false);
                    break;
                default:
                    // The default AdMob ad is gated by navigation count. With FULL_ADS_nevigation
                    // "3", a count of 2 shows and reports nothing, while a count of 3 resets the
                    // count to 0 and shows the static AdMob ad.
                    if (AdTimeUtils.getNavigationCount(activity) >= AdTimeUtils.toInt(Slave.FULL_ADS_nevigation)) {
                        AdTimeUtils.setNavigationCount(activity, 0);
                        AdmobBannerLoader.getInstance(activity).showFullAds(activity, placementKey, Slave.ADMOB_FULL_ID_STATIC, adListener, false);
                    }
                    break;
            }
        }
    }

    /**
     * Same routing as loadFullAdWithFallback but with a FullAdDefaultListener. Its default branch
     * shows the static AdMob ad with no count check.
     */
    public void loadFullAdDefault(final Activity activity, String placementKey, final AdLayoutParams adLayoutParams) {
        BannerAdLoader.getInstance();
        int adIndex = adLayoutParams.providerIndex;
        FullAdDefaultListener adListener = new FullAdDefaultListener(activity, adLayoutParams, this, placementKey);
        if (adIndex < Slave.FULL_ADS_providers.size()) {
            AdsProviders adsProviders = Slave.FULL_ADS_providers.get(adIndex);
            switch (adsProviders.provider_id) {
                case "Facebook_Full_Page_Ads":
                    FacebookBannerLoader.getInstance().showFullAds(activity, adListener, adsProviders.ad_id, false);
                    break;
                case "AppNext_Full_Ads":
                    AppNextBannerLoader.getInstance(activity).showFullAds(activity, adsProviders.ad_id, adListener, false);
                    break;
                case "Inhouse_FullAds":
                case "Inhouse_FullAds_Deeplink":
                    // As in loadFullAdWithFallback, being offline skips the in-house ad without
                    // telling adListener.
                    if (AdTimeUtils.isNetworkAvailable(activity)) {
                        Slave.FULL_ADS_src = adsProviders.src;
                        Slave.FULL_ADS_clicklink = adsProviders.clicklink;
                        InAppBillingManager.showFullPageAds(activity, "full_ads", Slave.FULL_ADS_src, Slave.FULL_ADS_clicklink, adListener);
                    }
                    break;
                case "Applovin_Full_Ads":
                    AppLovinBannerLoader.getInstance(activity).showFullAds(activity, adListener, false);
                    break;
                case "Admob_Mediation_Full_Ads":
                    InterstitialAdManager.getInstance(activity).showInterstitial(activity, adListener, adsProviders.ad_id, false);
                    break;
                case "Admob_FullAds":
                    AdmobBannerLoader.getInstance(activity).showFullAds(activity, placementKey, adsProviders.ad_id, adListener, false);
                    break;
                case "ApplovinMax_Mediation_Full_Ads":
                    AppLovinMaxLoader.getInstance().showFullAds(activity, adListener, adsProviders.ad_id, false);
                    break;
                default:
                    AdmobBannerLoader.getInstance(activity).showFullAds(activity, placementKey, Slave.ADMOB_FULL_ID_STATIC, adListener, false);
                    break;
            }
        }
    }

    /**
     * Launch full ad from LAUNCH_FULL_ADS_providers, reported to a LaunchFullAdListener that also
     * holds the caller's TransLaunchResultCallback. Providers are shown with true as their last
     * flag, where the navigation paths pass false. An index past the end makes no call on either
     * listener.
     */
    public void loadLaunchFullAd(final Activity activity, String placementKey, AdLayoutParams adLayoutParams, final TransLaunchResultCallback callback) {
        System.out.println("NewEngine loadFullAdsOnLaunch " + activity.getLocalClassName());
        BannerAdLoader.getInstance();
        int providerIndex = adLayoutParams.providerIndex;
        LaunchFullAdListener adListener = new LaunchFullAdListener(activity, adLayoutParams, callback, this, placementKey);
        if (providerIndex < Slave.LAUNCH_FULL_ADS_providers.size()) {
            AdsProviders adsProviders = Slave.LAUNCH_FULL_ADS_providers.get(providerIndex);
            // The ad needs both the start-date day gate and a launch count strictly above
            // LAUNCH_FULL_ADS_show_after. With show_after "2", launches 1 and 2 call
            // onFullAdClosed at once without an ad, and launch 3 is the first that may show one.
            if (AdTimeUtils.getDaysSinceInstall(activity) >= AdTimeUtils.toInt(Slave.LAUNCH_FULL_ADS_start_date)
                    && DataHubConstant.APP_LAUNCH_COUNT > AdTimeUtils.toInt(Slave.LAUNCH_FULL_ADS_show_after)) {
                switch (adsProviders.provider_id) {
                    case "Facebook_Full_Page_Ads":
                        FacebookBannerLoader.getInstance().showFullAds(activity, adListener, adsProviders.ad_id, true);
                        break;
                    case "AppNext_Full_Ads":
                        AppNextBannerLoader.getInstance(activity).showFullAds(activity, adsProviders.ad_id, adListener, true);
                        break;
                    case "Inhouse_FullAds":
                    case "Inhouse_FullAds_Deeplink":
                        // In-house launch ads use the LAUNCH_FULL_ADS statics and the
                        // launch_full_ads type. When offline, nothing is shown or reported.
                        if (AdTimeUtils.isNetworkAvailable(activity)) {
                            Slave.LAUNCH_FULL_ADS_src = adsProviders.src;
                            Slave.LAUNCH_FULL_ADS_clicklink = adsProviders.clicklink;
                            InAppBillingManager.showFullPageAds(activity, "launch_full_ads", Slave.LAUNCH_FULL_ADS_src, Slave.LAUNCH_FULL_ADS_clicklink, adListener);
                        }
                        break;
                    case "Applovin_Full_Ads":
                        AppLovinBannerLoader.getInstance(activity).showFullAds(activity, adListener, true);
                        break;
                    case "Admob_Mediation_Full_Ads":
                        InterstitialAdManager.getInstance(activity).showInterstitial(activity, adListener, adsProviders.ad_id, true);
                        break;
                    case "Admob_FullAds":
                        AdmobBannerLoader.getInstance(activity).showFullAds(activity, placementKey, adsProviders.ad_id, adListener, true);
                        break;
                    case "ApplovinMax_Mediation_Full_Ads":
                        AppLovinMaxLoader.getInstance().showFullAds(activity, adListener, adsProviders.ad_id, true);
                        break;
                    default:
                        AdmobBannerLoader.getInstance(activity).showFullAds(activity, placementKey, Slave.ADMOB_FULL_ID_STATIC, adListener, true);
                        break;
                }
            } else {
                adListener.onFullAdClosed();
            }
        }
    }

    /**
     * Loads a full ad for showFullAdThen from LAUNCH_FULL_ADS_providers, not FULL_ADS_providers,
     * using the load calls rather than the show calls. Unlike the other full-ad paths, an index
     * past the list end proceeds with the callback at once, so the caller's follow-up still runs.
     */
    public void loadFullAdWithCallback(final Activity activity, String placementKey, final AdLayoutParams adLayoutParams, AdHolder callback) {
        BannerAdLoader.getInstance();
        int adIndex = adLayoutParams.providerIndex;
        FullAdWithCallbackListener adListener = new FullAdWithCallbackListener(activity, adLayoutParams, this, callback, placementKey);
        if (adIndex >= Slave.LAUNCH_FULL_ADS_providers.size()) {
            ((DeferredAction) callback).proceed();
            return;
        }
        AdsProviders adsProviders = Slave.LAUNCH_FULL_ADS_providers.get(adIndex);
        switch (adsProviders.provider_id) {
            case "Facebook_Full_Page_Ads":
                FacebookBannerLoader.getInstance().loadFullAds(activity, adListener, adsProviders.ad_id, true);
                break;
            case "AppNext_Full_Ads":
                // AppNext gets true for both flags here, where loadFullAd passes false for both.
                AppNextBannerLoader.getInstance(activity).loadFullAds(activity, adsProviders.ad_id, adListener, true, true);
                break;
            case "Inhouse_FullAds":
            case "Inhouse_FullAds_Deeplink":
                // In-house ads report loaded at once when online, and FULL_ADS_INHOUSE failure
                // with "Internet issue" when offline, the same as in loadFullAd.
                if (AdTimeUtils.isNetworkAvailable(activity)) {
                    adListener.onFullAdLoaded();
                    break;
                }
                adListener.onFullAdFailed(AdsEnum.FULL_ADS_INHOUSE, "Internet issue");
                break;
            case "Applovin_Full_Ads":
                AppLovinBannerLoader.getInstance(activity).loadFullAds(activity, adListener, true);
                break;
            case "Admob_Mediation_Full_Ads":
                InterstitialAdManager.getInstance(activity).loadInterstitial(activity, adsProviders.ad_id, adListener, true);
                break;
            case "Admob_FullAds":
                AdmobBannerLoader.getInstance(activity).loadFullAds(activity, placementKey, adsProviders.ad_id, adListener, true);
                break;
            case "ApplovinMax_Mediation_Full_Ads":
                AppLovinMaxLoader.getInstance().loadFullAds(activity, adListener, adsProviders.ad_id, true);
                break;
            default:
                AdmobBannerLoader.getInstance(activity).loadFullAds(activity, placementKey, Slave.ADMOB_FULL_ID_STATIC, adListener, true);
                break;
        }
    }

    /**
     * Large native from NATIVE_LARGE_providers, reported to an ErrorListener built from this
     * handler, the container, the params and the activity. An index past the list end makes no
     * request.
     */
    public void loadNativeLargeAd(Activity activity, AdLayoutParams adParams, ViewGroup adContainer) {
        BannerAdLoader.getInstance();
        int providerIndex = adParams.providerIndex;
        ErrorListener callback = new ErrorListener(this, adContainer, adParams, activity);
        if (providerIndex < Slave.NATIVE_LARGE_providers.size()) {
            AdsProviders adsProviders = Slave.NATIVE_LARGE_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                case "Facebook_Native_Large":
                    FacebookBannerLoader.getInstance().loadNativeAd(activity, callback, adsProviders.ad_id, true);
                    break;
                case "Admob_Mediation_Native_Large":
                    NativeAdManager.getInstance(activity).loadNativeAd(activity, callback, adsProviders.ad_id, true);
                    break;
                case "Inhouse_Large":
                case "Inhouse_Large_Deeplink": {
                    // In-house large natives use a server request at the native_large position
                    // into a layout that is native_large_height tall. The deeplink click listener
                    // here is created with 1, where the bottom banner uses 2.
                    InAppBillingManager localInHouseAdsHandler = new InAppBillingManager();
                    localInHouseAdsHandler.display = activity.getWindowManager().getDefaultDisplay();
                    ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(-1, (int) activity.getResources().getDimension(R.dimen.native_large_height));
                    LinearLayout rootLayout = new LinearLayout(activity);
                    rootLayout.setLayoutParams(rootParams);
                    DataRequest dataRequest = new DataRequest();
                    InHouseAdCallback responseHandler = new InHouseAdCallback(localInHouseAdsHandler, activity, rootLayout, rootParams, callback);
                    ServerRequest serverRequest = new ServerRequest(activity, responseHandler, 6);
                    serverRequest.setAdPosition("native_large");
                    serverRequest.execute(dataRequest);
                    rootLayout.setOnClickListener(new DeeplinkClickListener(localInHouseAdsHandler, activity, 1));
                    break;
                }
                case "AppNext_Native_Large": {
                    AppNextBannerLoader appNextLoader = AppNextBannerLoader.getInstance(activity);
                    String placementKey = adsProviders.ad_id;
                    // Every native size reads the same nativeAd field of the AppNext singleton, so
                    // an ad cached by one size's refill can be shown in another size's layout. As
                    // elsewhere, a cached ad with a title is shown at once, and a refill without a
                    // listener follows.
                    NativeAd cachedAd = appNextLoader.nativeAd;
                    if (cachedAd == null) {
                        appNextLoader.loadNativeLarge(activity, placementKey, callback);
                        break;
                    }
                    if (cachedAd.getAdTitle() != null) {
                        ViewGroup linearLayout = new LinearLayout(activity);
                        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_appnext_native_large, linearLayout, false);
                        AppNextBannerLoader.populateNativeLarge(activity, appNextLoader.nativeAd, nativeAdView);
                        linearLayout.addView(nativeAdView);
                        callback.onAdLoaded(linearLayout);

                    } else {
                        callback.onAdFailed(AdsEnum.ADS_APPNEXT);
                    }
                    appNextLoader.loadNativeLarge(activity, placementKey, null);
                    break;
                }
                case "ApplovinMax_Mediation_Native_Large": {
                    AppLovinMaxLoader onMaxLoad = AppLovinMaxLoader.getInstance();
                    String attr_providerID = adsProviders.ad_id;
                    if (attr_providerID != null && !attr_providerID.equals("")) {
                        String id = attr_providerID.trim();
                        // The large binder maps the same views as the rectangle one, except for
                        // the ad options view.
                        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native_large)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setAdvertiserTextViewId(R.id.advertiser_textView)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setMediaContentViewGroupId(R.id.media_view_container)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build();
                        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, activity);
                        onMaxLoad.nativeAdLoader = new MaxNativeAdLoader(id, activity);
                        onMaxLoad.nativeAdLoader.loadAd(maxNativeAdView);
                        onMaxLoad.nativeAdLoader.setNativeAdListener(new MaxNativeAdCallback(onMaxLoad, callback, 2));
                        break;
                    }
                    callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
                    break;
                }
                case "Admob_Native_Large":
                    AdMobNativeLoader.getInstance(activity).loadNativeAd(activity, adsProviders.ad_id, true, callback);
                    break;
                // Like the medium AppLovin id, this one reports ADS_APPLOVIN failure at once
                // without making a request.
                case "Applovin_Native_Large": {
                    AppLovinBannerLoader.getInstance(activity);
                    callback.onAdFailed(AdsEnum.ADS_APPLOVIN);
                    break;
                }
                default:
                    // The default large native requests ADMOB_BANNER_ID_LARGE_STATIC with true as
                    // the flag, where the medium default passes false with the medium native id.
                    AdMobNativeLoader.getInstance(activity).loadNativeAd(activity, Slave.ADMOB_BANNER_ID_LARGE_STATIC, true, callback);
                    break;
            }
        }
    }

    /**
     * Medium native from NATIVE_MEDIUM_providers, reported to an AppComponentHolder built from
     * this handler, the container, the params and the activity. Unlike loadNativeRectAd and
     * loadNativeSmallAd, the AdMob mediation id goes straight to NativeAdManager.loadNativeAd,
     * with no cached-ad shortcut.
     */
    public void loadNativeMediumAd(Activity activity, AdLayoutParams adParams, ViewGroup adContainer) {
        BannerAdLoader.getInstance();
        int providerIndex = adParams.providerIndex;
        AppComponentHolder callback = new AppComponentHolder(this, adContainer, adParams, activity);
        if (providerIndex < Slave.NATIVE_MEDIUM_providers.size()) {
            AdsProviders adsProviders = Slave.NATIVE_MEDIUM_providers.get(providerIndex);
            switch (adsProviders.provider_id) {
                case "Applovin_Native_Medium": {
                    AppLovinBannerLoader.getInstance(activity);
                    callback.onAdFailed(AdsEnum.ADS_APPLOVIN);
                    break;
                }
                case "Inhouse_Medium":
                case "Inhouse_Medium_Deeplink":
                    new InAppBillingManager().loadNativeMedium(activity, callback);
                    break;
                case "Admob_Native_Medium":
                    AdMobNativeLoader.getInstance(activity).loadNativeAd(activity, adsProviders.ad_id, false, callback);
                    break;
                case "ApplovinMax_Mediation_Native_Mid": {
                    AppLovinMaxLoader onMaxLoad = AppLovinMaxLoader.getInstance();
                    String attr_providerID = adsProviders.ad_id;
                    if (attr_providerID != null && !attr_providerID.equals("")) {
                        String id = attr_providerID.trim();
                        // The medium binder maps the same views as the large one, using the medium
                        // layout.
                        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ad_applovin_native_medium)
                                .setTitleTextViewId(R.id.title_text_view)
                                .setBodyTextViewId(R.id.body_text_view)
                                .setAdvertiserTextViewId(R.id.advertiser_textView)
                                .setIconImageViewId(R.id.icon_image_view)
                                .setMediaContentViewGroupId(R.id.media_view_container)
                                .setCallToActionButtonId(R.id.cta_button)
                                .build();
                        MaxNativeAdView maxNativeAdView = new MaxNativeAdView(binder, activity);
                        onMaxLoad.nativeAdLoader = new MaxNativeAdLoader(id, activity);
                        onMaxLoad.nativeAdLoader.loadAd(maxNativeAdView);
                        onMaxLoad.nativeAdLoader.setNativeAdListener(new MaxNativeAdCallback(onMaxLoad, callback, 1));
                        break;
                    }
                    callback.onAdFailed(AdsEnum.ADS_APPLOVIN_MAX);
                    break;
                }
                case "AppNext_Native_Medium": {
                    AppNextBannerLoader appNextLoader = AppNextBannerLoader.getInstance(activity);
                    String placementKey = adsProviders.ad_id;
                    NativeAd cachedAd = appNextLoader.nativeAd;
                    if (cachedAd == null) {
                        appNextLoader.loadNativeMedium(activity, placementKey, callback);
                        break;
                    }
                    // A cached AppNext ad is shown through populateNativeMedium when it has a
                    // title; otherwise ADS_APPNEXT failure is reported. Either way, a refill
                    // without a listener follows.
                    if (cachedAd.getAdTitle() != null) {
                        ViewGroup linearLayout = new LinearLayout(activity);
                        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_appnext_native_medium, linearLayout, false);
                        AppNextBannerLoader.populateNativeMedium(activity, appNextLoader.nativeAd, nativeAdView);
                        linearLayout.addView(nativeAdView);
                        callback.onAdLoaded(linearLayout);
                    } else {
                        callback.onAdFailed(AdsEnum.ADS_APPNEXT);
                    }
                    appNextLoader.loadNativeMedium(activity, placementKey, null);
                    break;
                }
                case "Admob_Mediation_Native_Mid":
                    NativeAdManager.getInstance(activity).loadNativeAd(activity, callback, adsProviders.ad_id, false);
                    break;
                case "Facebook_Native_Medium":
                    FacebookBannerLoader.getInstance().loadNativeAd(activity, callback, adsProviders.ad_id, false);
                    break;
                default:
                    AdMobNativeLoader.getInstance(activity).loadNativeAd(activity, Slave.ADMOB_NATIVE_MEDIUM_ID_STATIC, false, callback);
                    break;
            }
        }
    }


}
