/*
 * Runs one of two deferred actions on the activity it holds, picked by the int given with it. The
 * default branch fills AdsHelperClass's static settings from a fixed JSON literal in two passes.
 * The raw text goes to setRemote, then a Gson parse into RemoteAppDataModel supplies each value,
 * copied field by field through the setters. Nothing is returned, so callers see the effect only
 * through AdsHelperClass and the activity's views.
 */
package app.listeners2;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.norlenix.voiceavatar.changer.activity.PermissionActivity;
import com.norlenix.voiceavatar.changer.activity.SplashActivity;
import com.norlenix.voiceavatar.changer.activity.AppUserListTypeToken;
import com.norlenix.voiceavatar.changer.ads.AdsHelperClass;
import com.norlenix.voiceavatar.changer.ads.RemoteAppDataModel;
import com.norlenix.voiceavatar.changer.ads.Utility;

import app.helpers.ViewFinder;
import kotlin.jvm.internal.Intrinsics;

/** Runnable that re-enables a PermissionActivity view (type 0) or applies the built-in ad configuration for SplashActivity (other types). */
public final class DeferredActivityTask implements Runnable {
    /**
     * Zero needs a PermissionActivity and any other value a SplashActivity; a mismatch fails with
     * ClassCastException at the cast in run().
     */
    public final int type;
    public final AppCompatActivity activity;

    public DeferredActivityTask(AppCompatActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.type;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            // Type 0 only switches allowButton back on; no other state changes.
            case 0:
                ((PermissionActivity) appCompatActivity).allowButton.setEnabled(true);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) appCompatActivity;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // The raw JSON goes to setRemote before parsing, so it is stored even when the
                // Gson step below fails.
                AdsHelperClass.setRemote("{ \n\"Id\":1,\n\"bannerid\":\"ca-app-pub-3940256099942544/6300978111\",\n\"banner\":1,\n\"nativeids\":[\"ca-app-pub-3940256099942544/2247696110\"],\n\"native\":1,\n\"interstitialid\":\"ca-app-pub-3940256099942544/1033173712\",\n\"interstitial\":1,\n\"openadid\":\"ca-app-pub-3940256099942544/9257395921\",\n\"openad\":1,\n\"rewardadid\":\"ca-app-pub-3940256099942544/5224354917\",\n\"rewardad\":1,\n\"adtype\":\"admob\",\n\"is_ad_enable\":1,\n\"in_appreview\":1,\n\"review\":0,\n\"isactive\":1,\n\"ads_per_click\":3,\n\"ads_per_session\":100,\n\"app_open_count\":100,\n\"is_splash_on\":1,\n\"splash_time\":10,\n\"inter_time\":3,\n\"review_popup_count\":1\n}");
                RemoteAppDataModel remoteAppDataModel = null;
                try {
                    // The literal is the same text given to setRemote, so both copies of the
                    // configuration agree; any exception from parsing or the cast is caught and
                    // printed.
                    remoteAppDataModel = (RemoteAppDataModel) new Gson().fromJson("{ \n\"Id\":1,\n\"bannerid\":\"ca-app-pub-3940256099942544/6300978111\",\n\"banner\":1,\n\"nativeids\":[\"ca-app-pub-3940256099942544/2247696110\"],\n\"native\":1,\n\"interstitialid\":\"ca-app-pub-3940256099942544/1033173712\",\n\"interstitial\":1,\n\"openadid\":\"ca-app-pub-3940256099942544/9257395921\",\n\"openad\":1,\n\"rewardadid\":\"ca-app-pub-3940256099942544/5224354917\",\n\"rewardad\":1,\n\"adtype\":\"admob\",\n\"is_ad_enable\":1,\n\"in_appreview\":1,\n\"review\":0,\n\"isactive\":1,\n\"ads_per_click\":3,\n\"ads_per_session\":100,\n\"app_open_count\":100,\n\"is_splash_on\":1,\n\"splash_time\":10,\n\"inter_time\":3,\n\"review_popup_count\":1\n}", new AppUserListTypeToken().getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If parsing threw, remoteAppDataModel is still null and this check throws outside
                // any try, so nothing below runs.
                Intrinsics.checkNotNull(remoteAppDataModel);
                // Each Number getter is null-checked before intValue(). If a field is missing from
                // the JSON, its check throws and the catch logs it. Every setter after that point
                // is skipped, while the earlier ones keep their new values.
                try {
                    // String.valueOf turns a null id into the text "null" rather than throwing,
                    // which is why the string fields get no check.
                    AdsHelperClass.setBannerAd(String.valueOf(remoteAppDataModel.getBannerid()));
                    Number banner = remoteAppDataModel.getBanner();
                    Intrinsics.checkNotNullExpressionValue(banner, "getBanner(...)");
                    AdsHelperClass.setShowBanner(banner.intValue());
                    AdsHelperClass.setInterstitialAd(String.valueOf(remoteAppDataModel.getInterstitialid()));
                    Number interstitial = remoteAppDataModel.getInterstitial();
                    Intrinsics.checkNotNullExpressionValue(interstitial, "getInterstitial(...)");
                    AdsHelperClass.setShowInterstitial(interstitial.intValue());
                    Number ads_per_click = remoteAppDataModel.getAds_per_click();
                    Intrinsics.checkNotNullExpressionValue(ads_per_click, "getAds_per_click(...)");
                    // With the built-in text this passes 3; the later steps pass 100 for
                    // app_open_count and ads_per_session, 10 for splash_time and 3 for inter_time.
                    AdsHelperClass.setInterstitialAdsClick(ads_per_click.intValue());
                    Number number = remoteAppDataModel.getNative();
                    Intrinsics.checkNotNullExpressionValue(number, "getNative(...)");
                    AdsHelperClass.setShowNative(number.intValue());
                    AdsHelperClass.setAppOpenAd(String.valueOf(remoteAppDataModel.getOpenadid()));
                    Number openad = remoteAppDataModel.getOpenad();
                    Intrinsics.checkNotNullExpressionValue(openad, "getOpenad(...)");
                    AdsHelperClass.setShowAppOpen(openad.intValue());
                    Number app_open_count = remoteAppDataModel.getApp_open_count();
                    Intrinsics.checkNotNullExpressionValue(app_open_count, "getApp_open_count(...)");
                    AdsHelperClass.setAppOpenCount(app_open_count.intValue());
                    Number id2 = remoteAppDataModel.getId();
                    Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                    AdsHelperClass.setId(id2.intValue());
                    AdsHelperClass.setAdType(String.valueOf(remoteAppDataModel.getAdtype()));
                    Number inAppreview = remoteAppDataModel.getInAppreview();
                    Intrinsics.checkNotNullExpressionValue(inAppreview, "getInAppreview(...)");
                    AdsHelperClass.setInAppreview(inAppreview.intValue());
                    Number ads_per_session = remoteAppDataModel.getAds_per_session();
                    Intrinsics.checkNotNullExpressionValue(ads_per_session, "getAds_per_session(...)");
                    AdsHelperClass.setAdsPerSession(ads_per_session.intValue());
                    Number is_splash_on = remoteAppDataModel.getIs_splash_on();
                    Intrinsics.checkNotNullExpressionValue(is_splash_on, "getIs_splash_on(...)");
                    AdsHelperClass.setIsSplashOn(is_splash_on.intValue());
                    Number splash_time = remoteAppDataModel.getSplash_time();
                    Intrinsics.checkNotNullExpressionValue(splash_time, "getSplash_time(...)");
                    AdsHelperClass.setSplashTime(splash_time.intValue());
                    Number inter_time = remoteAppDataModel.getInter_time();
                    Intrinsics.checkNotNullExpressionValue(inter_time, "getInter_time(...)");
                    AdsHelperClass.setInterTime(inter_time.intValue());
                    Number isAdEnable = remoteAppDataModel.getIsAdEnable();
                    Intrinsics.checkNotNullExpressionValue(isAdEnable, "getIsAdEnable(...)");
                    // Set last, so a failure at any earlier getter leaves this flag at whatever
                    // AdsHelperClass held before.
                    AdsHelperClass.setIsAdEnable(isAdEnable.intValue());
                } catch (Exception e2) {
                    // Only the message is logged and nothing is rethrown, so control goes on to
                    // the test-device call.
                    Utility.PrintLog("Exception", e2.getMessage());
                }
                // Reached whether or not the copying above finished; ViewFinder gets a one-element
                // array.
                ViewFinder.setTestDeviceIds(new String[]{"YOUR_TEST_DEVICE_ID"});
                return;
        }
    }
}
