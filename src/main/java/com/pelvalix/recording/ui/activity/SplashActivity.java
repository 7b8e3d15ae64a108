package com.pelvalix.recording.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.pelvalix.recording.engine.TransLaunchFullAdsActivity;
import com.pelvalix.recording.ui.BaseActivity;

import app.callback3.CallbackAdapter;
import consent.gdpr.ConsentFormDismissListener;
import consent.host.ConsentHost;
import databinding.SplashBinding;
import engine.app.fcm.GCMPreferences;
import listeners.BannerLoadListener;

/**
 * The launcher. It asks for ad consent; when the consent form is done (or fails),
 * ConsentFormDismissListener runs CallbackAdapter.startSplash, which fetches the engine config,
 * queries billing, preloads ads and schedules launchRunnable. The launch-cache ad callback
 * (FullAdWithCallbackListener with DeferredAction kind 0) may open the next screen earlier.
 */
public class SplashActivity extends BaseActivity<SplashBinding> implements BannerLoadListener {
    public static int REQUEST_CODE = 0;
    public static int initMarker = 0;

    public GCMPreferences gcmPreferences;
    public GCMPreferences preferences;
    public boolean isFullAdLoaded = false;
    /** True while the splash is in the foreground. */
    public boolean canProceed = false;
    public ConsentHost consentHost;

    /** Posted by startSplash (6 s) on later launches. */
    public Handler handler;
    public final Runnable launchRunnable = () -> openDashboard();
    public Handler dashboardHandler;
    public final Runnable dashboardRunnable = launchRunnable;
    /** First launch: waits for the launch ad, then opens the first screen at the latest after 6 s. */
    public Handler firstLaunchHandler;
    public final Runnable firstLaunchRunnable = () -> openFirstLaunchScreen();

    private boolean nextScreenOpened = false;

    @Override
    public SplashBinding createBinding() {
        return SplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gcmPreferences = new GCMPreferences(this);
        preferences = gcmPreferences;
        if (gcmPreferences.isFirsttime()) {
            firstLaunchHandler = new Handler(Looper.getMainLooper());
            firstLaunchHandler.postDelayed(firstLaunchRunnable, 6000L);
        }
        requestConsent();
    }

    /** UMP consent: update the consent info, show the form if required, then start the splash. */
    private void requestConsent() {
        consentHost = new ConsentHost(this);
        ConsentInformation consentInformation = consentHost.consentInformation;
        ConsentFormDismissListener onDismissed = new ConsentFormDismissListener(consentHost, this, new CallbackAdapter(this, 0));
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(this, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, onDismissed),
                onDismissed::onConsentFormDismissed);
    }

    @Override
    protected void onResume() {
        super.onResume();
        canProceed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canProceed = false;
    }

    @Override
    protected void onDestroy() {
        cancelPending();
        super.onDestroy();
    }

    private void cancelPending() {
        if (handler != null) {
            handler.removeCallbacks(launchRunnable);
        }
        if (dashboardHandler != null) {
            dashboardHandler.removeCallbacks(dashboardRunnable);
        }
        if (firstLaunchHandler != null) {
            firstLaunchHandler.removeCallbacks(firstLaunchRunnable);
        }
    }

    private Intent withClickExtras(Intent next) {
        Intent intent = getIntent();
        if (intent != null) {
            next.putExtra("click_type", intent.getStringExtra("click_type"));
            next.putExtra("click_value", intent.getStringExtra("click_value"));
        }
        return next;
    }

    /** First launch: straight to the recorder screen (no launch ad), and the first launch is over. */
    public void openFirstLaunchScreen() {
        if (nextScreenOpened) {
            return;
        }
        nextScreenOpened = true;
        cancelPending();
        gcmPreferences.setFirsttimeString("false");
        startActivity(withClickExtras(new Intent(this, ScreenRecordingActivity.class)));
        finish();
    }

    /** Later launches: through the launch gate (billing page or launch full ad), then the recorder screen. */
    public void openDashboard() {
        if (nextScreenOpened) {
            return;
        }
        nextScreenOpened = true;
        cancelPending();
        Intent next = withClickExtras(new Intent(this, TransLaunchFullAdsActivity.class));
        next.putExtra("full_ads_type", "Launch");
        startActivity(next);
        finish();
    }

    /** The splash's bottom banner stayed empty; the splash goes on with its timed launch. */
    @Override
    public void onBannerFailed() {
    }
}
