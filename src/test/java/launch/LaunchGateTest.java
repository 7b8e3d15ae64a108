/*
 * Starts TransLaunchFullAdsActivity with full_ads_type "Launch" and follows the next activity it
 * starts; the gate reads its choice from Slave's static config. Tests that change
 * LAUNCH_REPEAT_FULL_ADS, INAPP_SHOW_COUNT or the launch providers restore them in finally blocks,
 * because other tests assert the defaults. startGate and closeBillingPageToHome share the build,
 * idle and read steps. The billing page is started for a result, so its close is passed back to
 * the gate with receiveResult. The last test runs the whole launch to Home with a cached config
 * that makes the launch ad due.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.launchToHome;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.pelvalix.recording.engine.TransLaunchFullAdsActivity;
import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivityNew;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Consumer;
import java.util.ArrayList;

import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubPreference;
import engine.app.server.v2.Slave;

/**
 * S3: the launch gate as the splash opens it on a later launch (full_ads_type "Launch", with a
 * notification's click extras). No billing page and no launch ad are configured, so it goes on to
 * the recording screen, passing the click extras along, and closes. The billing page shows on as
 * many launches as INAPP_SHOW_COUNT allows; closing it (Close or back) goes on to the recorder's Home.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGateTest {

    @Test
    public void noLaunchAdConfiguredOpensRecordingScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // With an empty repeat period, no non-repeat counts and a show count of "0", neither a
        // launch ad nor the billing page is due.
        assertEquals("", Slave.LAUNCH_REPEAT_FULL_ADS);
        assertTrue(Slave.LAUNCH_NON_REPEAT_COUNT.isEmpty());
        assertEquals("0", Slave.INAPP_SHOW_COUNT);

        // These click extras are what a notification tap carries; they must survive the hop to the
        // recording screen.
        Intent intent = new Intent(app, TransLaunchFullAdsActivity.class)
                .putExtra("full_ads_type", "Launch")
                .putExtra("click_type", "deeplink")
                .putExtra("click_value", "gallery");
        TransLaunchFullAdsActivity gate = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(ScreenRecordingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("deeplink", next.getStringExtra("click_type"));
        assertEquals("gallery", next.getStringExtra("click_value"));
        // The gate forwards full_ads_type along with the click extras.
        assertEquals("Launch", next.getStringExtra("full_ads_type"));
        // The gate does not stay on the back stack: it finishes once the next screen is started.
        assertTrue(gate.isFinishing());
    }

    @Test
    public void zeroLaunchAdPeriodOpensRecordingScreen() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Slave.LAUNCH_NON_REPEAT_COUNT.isEmpty());
        // A period of "0" must behave like no period at all: no launch ad is shown.
        Slave.LAUNCH_REPEAT_FULL_ADS = "0";
        try {
            Intent next = startGate(app);
            assertEquals("a period of 0 shows no launch ad", ScreenRecordingActivity.class.getName(),
                    next.getComponent().getClassName());
        } finally {
            Slave.LAUNCH_REPEAT_FULL_ADS = "";
        }
    }

    @Test
    public void billingPageShowsOnlyAsOftenAsConfigured() {
        Application app = RuntimeEnvironment.getApplication();
        // A count of 1, and with INAPP_SHOW_AFTER_LAUNCH at "0" the first gate start in this test
        // already qualifies, as the first assertion shows.
        Slave.INAPP_SHOW_COUNT = "1";
        Slave.INAPP_SHOW_AFTER_LAUNCH = "0";
        try {
            Intent first = startGate(app);
            assertEquals(BillingListActivityNew.class.getName(), first.getComponent().getClassName());
            assertEquals("true", first.getStringExtra("FromSplash"));

            // The second start uses a new gate instance, so the used-up count must be stored
            // outside the activity.
            Intent second = startGate(app);
            assertEquals("the count of 1 is used up", ScreenRecordingActivity.class.getName(),
                    second.getComponent().getClassName());
        } finally {
            Slave.INAPP_SHOW_COUNT = "0";
        }
    }

    @Test
    public void closingTheBillingPageGoesOnToHome() {
        Application app = RuntimeEnvironment.getApplication();
        Slave.INAPP_SHOW_COUNT = "2";
        Slave.INAPP_SHOW_AFTER_LAUNCH = "0";
        try {
            // Each close path gets its own page; a count of 2 lets both gate starts show it.
            closeBillingPageToHome(app, page -> page.findViewById(R.id.billing_close).performClick());
            closeBillingPageToHome(app, BillingListActivityNew::onBackPressed);
        } finally {
            Slave.INAPP_SHOW_COUNT = "0";
        }
    }

    /** The gate opens the billing page for a result; the page is closed and its result handed back. */
    private static void closeBillingPageToHome(Application app, Consumer<BillingListActivityNew> close) {
        Intent intent = new Intent(app, TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch");
        TransLaunchFullAdsActivity gate = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, intent).setup().get();
        // The gate starts the page for a result; the returned result is matched to this request
        // intent.
        Intent billing = shadowOf(gate).getNextStartedActivityForResult().intent;
        BillingListActivityNew page = Robolectric.buildActivity(BillingListActivityNew.class, billing).setup().get();
        close.accept(page);
        assertTrue(page.isFinishing());
        // Separate Robolectric controllers do not pass results to each other, so the page's result
        // code and intent are handed to the gate here.
        shadowOf(gate).receiveResult(billing, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(ScreenRecordingActivity.class.getName(), next.getComponent().getClassName());
        ScreenRecordingActivity home = Robolectric.buildActivity(ScreenRecordingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The destination is read from navController, so the route must land on the Home tab and
        // not on another tab.
        assertEquals(R.id.homeFragment, home.navController.getCurrentDestination().getId());
        assertTrue(home.findViewById(R.id.homeFragment).isShown());
    }

    @Test
    public void dueLaunchAdWithNoFillGoesOnToHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataHubPreference prefs = new DataHubPreference(app);
        // the cached config of an earlier start: a launch full ad every third launch, AdMob then Facebook
        prefs.setAdsResponse("{\"LAUNCH_REPEAT_FULL_ADS\":\"3\",\"LAUNCH_FULL_ADS_providers\":["
                + "{\"provider_id\":\"Admob_FullAds\",\"ad_id\":\"ca-app-pub-test/launch\"},"
                + "{\"provider_id\":\"Facebook_Full_Page_Ads\",\"ad_id\":\"fb-test-launch\"}]}");
        // Two earlier launches are counted, so this launch is the third one, and the period of 3
        // makes the ad due (3 becomes APP_LAUNCH_COUNT below).
        prefs.setAppLaunchCount("2");
        new GCMPreferences(app).setFirsttimeString("false");
        try {
            Activity home = launchToHome(app);
            assertEquals(3, DataHubConstant.APP_LAUNCH_COUNT);
            // Both cached providers are loaded into the static list, and with no fill from either
            // one the launch still reaches the recorder.
            assertEquals("the launch ad was due", 2, Slave.LAUNCH_FULL_ADS_providers.size());
            assertEquals(ScreenRecordingActivity.class, home.getClass());
        } finally {
            Slave.LAUNCH_REPEAT_FULL_ADS = "";
            Slave.LAUNCH_FULL_ADS_providers = new ArrayList<>();
        }
    }

    private static Intent startGate(Application app) {
        // Builds a new gate, runs one second of its posted work and returns the first activity it
        // started.
        Intent intent = new Intent(app, TransLaunchFullAdsActivity.class).putExtra("full_ads_type", "Launch");
        TransLaunchFullAdsActivity gate = Robolectric.buildActivity(TransLaunchFullAdsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(gate).getNextStartedActivity();
    }
}
