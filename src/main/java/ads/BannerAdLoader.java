/*
 * Loads one medium-rectangle banner from the provider at a given index in
 * Slave.RECTANGLE_BANNER_providers and reports the outcome through the caller's AdLoadListener.
 * Most SDK branches follow the same path: read and check the provider's ad_id, trim it, build a
 * view of that network, attach a listener that wraps both the view and the AdLoadListener, then
 * start the load. When the id is null or empty, or attaching the listener or starting the load
 * throws, the branch calls onAdFailed with that network's AdsEnum instead. The Facebook branch
 * writes its view into the shared FacebookBannerLoader instance. The in-house branch sends a
 * server request and fills a new LinearLayout through a callback.
 */
package ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.enginev4.AdsEnum;
import engine.app.rest.request.DataRequest;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

import androidx.core.content.ContextCompat;

import admob.AppLovinBannerListener;
import admob.AppLovinBannerLoader;
import admob.InHouseBannerRequestCallback;
import admob.MaxBannerAdListener;
import admob.InterstitialAdManager;
import admob.AppLovinMaxLoader;
import admob.AppNextBannerListener;
import admob.AdMobListener;
import admob.AppNextBannerLoader;
import adnetworks.FacebookBannerListener;
import admob.FacebookBannerLoader;
import adproviders.DeeplinkClickListener;
import admob.AdmobBannerLoader;

import app.inapp.InAppBillingManager;

import listeners.AdLoadListener;

import network.ServerRequest;

import config.RequestConfigProvider;

public final class BannerAdLoader {

    /**
     * Created lazily by getInstance; it is public and not final, so other code can also replace
     * it.
     */
    public static BannerAdLoader instance;
    /**
     * Set once by the constructor; getInstance always passes 0.
     */
    public final int type;

    public BannerAdLoader(int i) {
        this.type = i;
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check under the class
     * lock stops two threads that both saw null from each creating an instance.
     */
    public static BannerAdLoader getInstance() {
        if (instance == null) {
            synchronized (BannerAdLoader.class) {
                if (instance == null)
                    instance = new BannerAdLoader(0);

            }
        }
        return instance;
    }

    // Loads a rectangle banner from the provider at the given position; unknown providers fall back to AdMob.
    public static void loadBanner(final Activity activity, String str, final int redTeckForShiningServiceWorker, final AdLoadListener adLoadListener) {
        // An index at or beyond the list size returns without any listener callback. For example,
        // with 3 providers, index 3 does nothing.
        if (redTeckForShiningServiceWorker >= Slave.RECTANGLE_BANNER_providers.size())
            return;


        AdsProviders adsProviders = Slave.RECTANGLE_BANNER_providers.get(redTeckForShiningServiceWorker);
        // A String switch compares with equals, so ids must match exactly, including case; any
        // other id goes to the default branch.
        switch (adsProviders.provider_id) {
            case "Admob_Banner_Rectangle":
                // The value returned by getInstance is not kept; only the static
                // loadRectangleBanner call gets the provider's ad_id, str and the listener.
                AdmobBannerLoader.getInstance(activity);
                AdmobBannerLoader.loadRectangleBanner(activity, str, adsProviders.ad_id, adLoadListener);
                return;

            case "Admob_Mediation_Banner_Rect":
                InterstitialAdManager.getInstance(activity);
                String mediationAdId = adsProviders.ad_id;
                AdsEnum typeOfAds = AdsEnum.ADS_ADMOB_MEDIATION;
                // This check runs before trimming, so an id made only of spaces passes it and is
                // passed on as an empty string.
                if (mediationAdId != null && !mediationAdId.equals("")) {
                    String trimmedId = mediationAdId.trim();
                    AdView adView3 = new AdView(activity);
                    adView3.setAdUnitId(trimmedId);
                    adView3.setAdSize(AdSize.MEDIUM_RECTANGLE);
                    // These extras go to the AppLovin adapter when AdMob mediation serves through
                    // it, asking it to mute ad audio.
                    AppLovinExtras.Builder builder1 = new AppLovinExtras.Builder();
                    builder1.setMuteAudio(true);
                    AdRequest build = new AdRequest.Builder().addNetworkExtrasBundle(ApplovinAdapter.class, builder1.build()).build();
                    // The configuration is set on MobileAds globally before loadAd, so it applies
                    // to this request and to later ones.
                    RequestConfiguration requestConfiguration = RequestConfigProvider.getRequestConfiguration();
                    MobileAds.setRequestConfiguration(requestConfiguration);
                    try {
                        // The listener is attached before loadAd so that load results reach
                        // adLoadListener; an exception from either call reports
                        // ADS_ADMOB_MEDIATION as failed.
                        adView3.setAdListener(new AdMobListener(adView3, adLoadListener));
                        adView3.loadAd(build);
                    } catch (Exception e) {
                        adLoadListener.onAdFailed(typeOfAds);
                        e.printStackTrace();
                    }
                } else {
                    adLoadListener.onAdFailed(typeOfAds);
                }
                return;

            case "Facebook_Banner_Rectangle":
                FacebookBannerLoader facebookLoader = FacebookBannerLoader.getInstance();
                String facebookAdId = adsProviders.ad_id;
                AdsEnum typeOfAds2 = AdsEnum.ADS_FACEBOOK;
                if (facebookAdId != null && !facebookAdId.equals("")) {
                    String trimmedId = facebookAdId.trim();
                    // The new view replaces any earlier adView held by the FacebookBannerLoader
                    // singleton, and the listener and loadAd call both read that field.
                    com.facebook.ads.AdView facebookAdView = facebookLoader.adView = new com.facebook.ads.AdView(activity, trimmedId,
                            com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                    try {
                        com.facebook.ads.AdView.AdViewLoadConfig loadConfig = facebookAdView.buildLoadAdConfig()
                                .withAdListener(new FacebookBannerListener(facebookLoader.adView, adLoadListener)).build();
                        facebookLoader.adView.loadAd(loadConfig);
                    } catch (Exception e) {
                        adLoadListener.onAdFailed(typeOfAds2);
                        e.printStackTrace();
                    }
                } else {
                    adLoadListener.onAdFailed(typeOfAds2);
                }
                return;

            case "AppNext_Banner_Rectangle":
                AppNextBannerLoader.getInstance(activity);
                String appNextAdId = adsProviders.ad_id;
                AdsEnum typeOfAds3 = AdsEnum.ADS_APPNEXT;
                if (appNextAdId != null && !appNextAdId.equals("")) {
                    String trimmedId = appNextAdId.trim();
                    BannerView bannerView = new BannerView(activity);
                    bannerView.setPlacementId(trimmedId);
                    bannerView.setBannerSize(BannerSize.MEDIUM_RECTANGLE);
                    try {
                        // The listener wraps the BannerView and adLoadListener so that AppNext
                        // load events can be forwarded to the caller.
                        AppNextBannerListener listener = new AppNextBannerListener(bannerView, adLoadListener);
                        bannerView.setBannerListener(listener);
                        BannerAdRequest bannerAdRequest = new BannerAdRequest();
                        // Every request carries the same fixed categories and postback strings.
                        bannerAdRequest.setCategories("category1, category2").setPostback("Postback string");
                        bannerView.loadAd(bannerAdRequest);
                    } catch (Exception e) {
                        adLoadListener.onAdFailed(typeOfAds3);
                        e.printStackTrace();
                    }
                } else {
                    adLoadListener.onAdFailed(typeOfAds3);
                }
                return;

            case "Applovin_Banner_Rectangle":
                AdsEnum typeOfAds4 = AdsEnum.ADS_APPLOVIN;
                AppLovinBannerLoader.getInstance(activity);
                // This branch does not read adsProviders.ad_id and uses the SDK's MREC size.
                AppLovinAdView appLovinAdView = new AppLovinAdView(AppLovinAdSize.MREC, activity);
                appLovinAdView.setGravity(13);
                // The try covers only attaching the listener; loadNextAd runs whether or not that
                // step threw.
                try {
                    appLovinAdView.setAdLoadListener(new AppLovinBannerListener(appLovinAdView, adLoadListener));
                } catch (Exception e) {
                    adLoadListener.onAdFailed(typeOfAds4);
                    e.printStackTrace();
                }
                appLovinAdView.loadNextAd();
                return;

            case "ApplovinMax_Mediation_Banner_Rect":
                AppLovinMaxLoader.getInstance();
                String maxAdId = adsProviders.ad_id;
                AdsEnum typeOfAds5 = AdsEnum.ADS_APPLOVIN_MAX;
                if (maxAdId != null && !maxAdId.equals("")) {
                    String trimmedId = maxAdId.trim();
                    // The MAX view is built from the trimmed ad unit id with the MREC format.
                    MaxAdView maxAdView = new MaxAdView(trimmedId, MaxAdFormat.MREC, activity);
                    try {
                        maxAdView.setListener(new MaxBannerAdListener(maxAdView, adLoadListener));
                    } catch (Exception e) {
                        adLoadListener.onAdFailed(typeOfAds5);
                        e.printStackTrace();
                    }
                    // The 300x250 dp MREC size is converted to pixels for the layout params; at a
                    // density of 2.0 this gives 600x500 px.
                    int widthPx = AppLovinSdkUtils.dpToPx(activity, 300);
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);
                    maxAdView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
                    maxAdView.setBackgroundColor(ContextCompat.getColor(activity, R.color.banner_rect_applovin_bg_color));
                    maxAdView.loadAd();
                } else {
                    adLoadListener.onAdFailed(typeOfAds5);
                }
                return;


            // Both in-house ids take the same path, and the code below does not tell them apart.
            case "Inhouse_Banner_Rectangle_Deeplink":
            case "Inhouse_Banner_Rectangle":
                InAppBillingManager manager = new InAppBillingManager();
                manager.display = activity.getWindowManager().getDefaultDisplay();
                // Each dimension is cast to int before the float cast, so any fraction is dropped;
                // 250.6 px becomes 250.
                float dimension = (float) ((int) activity.getResources().getDimension(R.dimen.banner_rectangle_width));
                float dimension2 = (float) ((int) activity.getResources().getDimension(R.dimen.banner_rectangle_height));
                final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (dimension), (int) (dimension2));
                final LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setLayoutParams(layoutParams);
                DataRequest dataRequest = new DataRequest();
                // The callback gets the manager, the empty layout, its params and the listener, so
                // that it can fill the layout once the server answers.
                InHouseBannerRequestCallback inHouseBannerRequestCallback = new InHouseBannerRequestCallback(manager, activity, linearLayout, layoutParams, adLoadListener);
                ServerRequest serverRequest = new ServerRequest(activity, inHouseBannerRequestCallback, 6);

                // The ad position is set before execute so that the request carries it.
                serverRequest.setAdPosition("banner_rectangle");
                serverRequest.execute(dataRequest);
                // The click listener is attached after the request starts; clicks on the layout go
                // to DeeplinkClickListener with the same manager.
                linearLayout.setOnClickListener(new DeeplinkClickListener(manager, activity, 4));
                return;

            default:
                // The result of getInstance is not kept; the static call does the loading.
                AdmobBannerLoader.getInstance(activity);
                // The fallback uses the static Slave.ADMOB_BANNER_ID_RECTANGLE_STATIC id instead
                // of the provider's ad_id.
                AdmobBannerLoader.loadRectangleBanner(activity, str, Slave.ADMOB_BANNER_ID_RECTANGLE_STATIC, adLoadListener);
                return;
        }

    }
}
