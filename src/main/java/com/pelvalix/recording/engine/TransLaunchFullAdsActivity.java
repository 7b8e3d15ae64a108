/*
 * Sits between the splash and ScreenRecordingActivity and picks one route: a billing screen, a
 * full-screen launch ad, or the recording screen directly. onCreate decides on billing from
 * purchase state, Slave's remote values and a counter in GCMPreferences. Otherwise handleLaunchAds
 * loads an ad through AdsHandler when the launch count matches a configured rule. Billing and ad
 * results go to TransLaunchResultCallback, and every way to the recording screen passes through
 * openRecordingScreen.
 */
package com.pelvalix.recording.engine;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import admob.AdTimeUtils;

import app.ads.TransLaunchResultCallback;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import engine.app.adshandler.AdsHandler;
import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.Slave;

import applog.AppLogger;

import params.AdLayoutParams;


import java.util.Objects;

public class TransLaunchFullAdsActivity extends AppCompatActivity {
    /**
     * Null until handleLaunchAds copies the full_ads_type extra; the back and skip paths open the
     * recording screen only when it equals "Launch", in any case.
     */
    public String fullAdsType = null;
    public String clickType = null, clickValue = null;
    public static final int DEFAULT_INDEX = 0;
    public final Boolean skipAds = false;
    /**
     * Registered as a field so that registration happens before the activity is STARTED, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> billingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new TransLaunchResultCallback(this));
    public AdsHandler adConfig;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_full_ads_activity);

        adConfig = AdsHandler.getInstance();
        GCMPreferences preferences = new GCMPreferences(this);

        clickType = getIntent().getStringExtra("click_type");
        clickValue = getIntent().getStringExtra("click_value");

        AdsHandler adsHandler = AdsHandler.getInstance();
        GCMPreferences gcmPreferences = new GCMPreferences(this);
        int afterSplashCount = gcmPreferences.getAfterSplashCount();
        boolean isShowBilling = false;
        if (!Slave.hasPurchased(this)) {
            try {
                // Billing needs a positive INAPP_SHOW_COUNT, a launch count that has reached
                // INAPP_SHOW_AFTER_LAUNCH, and a do-not-show flag that isn't "true"; an unparsable
                // number lands in the catch and means no billing.
                isShowBilling = !Slave.INAPP_SHOW_COUNT.isEmpty()
                        && Integer.parseInt(Slave.INAPP_SHOW_COUNT) > 0
                        && DataHubConstant.APP_LAUNCH_COUNT >= Integer.parseInt(Slave.INAPP_SHOW_AFTER_LAUNCH)
                        && !gcmPreferences.isDoNotShow().equals("true");
                // Caps billing after the splash: with INAPP_SHOW_COUNT "2" and a stored count of
                // 1, billing shows and 2 is stored, so on the next launch 2 < 2 fails and ads are
                // handled instead.
                if (isShowBilling && afterSplashCount < Integer.parseInt(Slave.INAPP_SHOW_COUNT)) {
                    isShowBilling = true;
                    gcmPreferences.setAfterSplashCount(afterSplashCount + 1);
                } else {
                    isShowBilling = false;
                }
            } catch (Exception e) {
                e.getMessage();
                isShowBilling = false;
            }
        }
        if (isShowBilling) {
            Intent billingIntent = new Intent(this, BillingListActivityNew.class);
            billingIntent.putExtra("FromSplash", "true");
            // handleLaunchAds isn't called on this path; what follows billing is left to
            // TransLaunchResultCallback.
            billingLauncher.launch(billingIntent);
        } else {
            handleLaunchAds();
        }
    }

    /**
     * Adds the click extras and full_ads_type "Launch" only when both click values exist; a
     * failure to start the activity is swallowed, so finish still runs.
     */
    public final void openRecordingScreen() {
        try {
            if (clickType != null && clickValue != null) {
                Intent intent = new Intent(TransLaunchFullAdsActivity.this, ScreenRecordingActivity.class)
                        .putExtra("click_type", clickType)
                        .putExtra("click_value", clickValue);
                Objects.requireNonNull(AdsHandler.getInstance());
                Objects.requireNonNull(AdsHandler.getInstance());
                startActivity(intent.putExtra("full_ads_type", "Launch"));

            } else {
                startActivity(new Intent(TransLaunchFullAdsActivity.this, ScreenRecordingActivity.class));
            }
        } catch (Exception e) {
        }
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        System.out.println("TransLaunchFullAdsActivityOn Destroy called");
    }

    @Override
    public final void onBackPressed() {
        // Backing out still moves on to the recording screen for the "Launch" type; other types
        // just close.
        if (fullAdsType != null) {
            Objects.requireNonNull(adConfig);
            if (fullAdsType.equalsIgnoreCase("Launch")) {
                openRecordingScreen();
            }
        }
        finish();
    }

    /**
     * Checks an exact-count list (LAUNCH_NON_REPEAT_COUNT) first, then a repeat interval
     * (LAUNCH_REPEAT_FULL_ADS), against DataHubConstant.APP_LAUNCH_COUNT. Each skip opens the
     * recording screen, and a requested ad hands control to the callback.
     */
    public final void handleLaunchAds() {
        if (this.skipAds) {
            openRecordingScreen();
        } else {
            Intent intent = getIntent();
            // fullAdsType is set only here, so it stays null when adConfig is null.
            if (intent != null && adConfig != null) {
                this.clickType = intent.getStringExtra("click_type");
                this.clickValue = intent.getStringExtra("click_value");
                Objects.requireNonNull(adConfig);
                this.fullAdsType = intent.getStringExtra("full_ads_type");
            }

            // A purchase, or a no from AdTimeUtils, means no ad: "Launch" goes to the recording
            // screen and any other type just closes.
            if (Slave.hasPurchased(this) || !AdTimeUtils.canShowAds(this)) {
                if (this.fullAdsType != null) {
                    Objects.requireNonNull(adConfig);
                    if (this.fullAdsType.equalsIgnoreCase("Launch")) {
                        openRecordingScreen();
                    }
                }
                finish();
            } else {
                String str = this.fullAdsType;
                Objects.requireNonNull(adConfig);
                if (str.equalsIgnoreCase("Launch")) {
                    AdsHandler adsHandler = AdsHandler.getInstance();
                    TransLaunchResultCallback callback = new TransLaunchResultCallback(this);
                    adsHandler.getClass();
                    AppLogger.log("handle launch trans prompt full ads  " + DataHubConstant.APP_LAUNCH_COUNT + " " + Slave.LAUNCH_REPEAT_FULL_ADS);
                    new GCMPreferences(this).setTransLaunchName(getClass().getName());
                    TransLaunchFullAdsActivity launchActivity = callback.activity;
                    // A missing or empty exact-count list leaves only the repeat rule.
                    if (Slave.LAUNCH_NON_REPEAT_COUNT == null || Slave.LAUNCH_NON_REPEAT_COUNT.size() <= 0) {
                        AppLogger.log("handle launch trans prompt repease " + DataHubConstant.APP_LAUNCH_COUNT + " " + Slave.LAUNCH_REPEAT_FULL_ADS);
                        // With LAUNCH_REPEAT_FULL_ADS at N, an ad loads only when the launch count
                        // is a multiple of N: N = 3 loads on launches 3, 6 and 9, while launch 4
                        // gives 4 % 3 = 1 and skips. The zero check keeps the modulo from dividing
                        // by zero.
                        if (Slave.LAUNCH_REPEAT_FULL_ADS == null || Slave.LAUNCH_REPEAT_FULL_ADS.equalsIgnoreCase("") || AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_FULL_ADS) == 0 || DataHubConstant.APP_LAUNCH_COUNT % AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_FULL_ADS) != 0) {
                            launchActivity.openRecordingScreen();
                            return;
                        }
                        AppLogger.log("handle launch trans fullads repeat..");
                        if (Slave.hasPurchased(this)) {
                            launchActivity.openRecordingScreen();
                            return;
                        }
                        AdLayoutParams adsProperties = new AdLayoutParams(2, 0);
                        adsProperties.providerIndex = DEFAULT_INDEX;
                        // Navigation after the request is left to the callback, so the method
                        // returns at once.
                        adsHandler.loadLaunchFullAd(this, "TRANCELAUNCH_ACTIVITY", adsProperties, callback);
                        return;
                    }

                    // The first entry whose launch_full equals the launch count loads an ad; with
                    // entries 2 and 5, launch 5 loads one and launch 4 falls through to the repeat
                    // rule below.
                    for (int i = 0; i < Slave.LAUNCH_NON_REPEAT_COUNT.size(); i++) {
                        int launchCount = AdTimeUtils.toInt(Slave.LAUNCH_NON_REPEAT_COUNT.get(i).launch_full);
                        AppLogger.log("handle launch trans fullads  " + DataHubConstant.APP_LAUNCH_COUNT + " " + launchCount);
                        if (DataHubConstant.APP_LAUNCH_COUNT == launchCount) {
                            AppLogger.log("handle launch trans fullads non repeat..");
                            if (Slave.hasPurchased(this)) {
                                launchActivity.openRecordingScreen();
                                return;
                            }
                            AdLayoutParams adsProperties2 = new AdLayoutParams(2, 0);
                            adsProperties2.providerIndex = 0;
                            adsHandler.loadLaunchFullAd(this, "TRANCELAUNCH_ACTIVITY", adsProperties2, callback);
                            return;
                        }
                    }

                    // No exact count matched, so the same repeat rule as above decides.
                    AppLogger.log("handle launch trans prompt repease " + DataHubConstant.APP_LAUNCH_COUNT + " " + Slave.LAUNCH_REPEAT_FULL_ADS);
                    if (Slave.LAUNCH_REPEAT_FULL_ADS == null || Slave.LAUNCH_REPEAT_FULL_ADS.equalsIgnoreCase("") || AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_FULL_ADS) == 0 || DataHubConstant.APP_LAUNCH_COUNT % AdTimeUtils.toInt(Slave.LAUNCH_REPEAT_FULL_ADS) != 0) {
                        launchActivity.openRecordingScreen();
                        return;
                    }
                    AppLogger.log("handle launch trans fullads repeat..");
                    if (Slave.hasPurchased(this)) {
                        launchActivity.openRecordingScreen();
                        return;
                    }
                    AdLayoutParams adsProperties3 = new AdLayoutParams(2, 0);
                    adsProperties3.providerIndex = 0;
                    adsHandler.loadLaunchFullAd(this, "TRANCELAUNCH_ACTIVITY", adsProperties3, callback);
                } else {
                    // Any type other than "Launch" closes without opening the recording screen.
                    finish();
                }
            }
        }
    }
}
