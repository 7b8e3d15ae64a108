/*
 * Checks what the dashboard's launch hook does for a given launch count, under Robolectric. The
 * first test opens the dashboard as at a real launch. The second opens it once, drains its starts,
 * then calls AdsHandler.onAppLaunch again with counts 2, 4 and 6 and reads what each call starts
 * or shows. The count and the prompt rules are static fields, so resetConfig restores them after
 * each test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import engine.app.adshandler.AdsHandler;
import engine.app.adshandler.FullPagePromo;
import engine.app.fcm.GCMPreferences;
import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.LaunchNonRepeatCount;
import engine.app.server.v2.Slave;

/**
 * E6: the recorder's dashboard, opened as the launch gate opens it, runs AdsHandler.onAppLaunch:
 * it stores itself as the dashboard (the notification router's target), shows the launch prompt
 * the launch count picks (here the cross-promo page) and the update dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchPromptTest {

    /**
     * Zeroes the count and empties every launch, cross-promo and update rule, so no prompt fires
     * in a test that sets none.
     */
    @After
    public void resetConfig() {
        DataHubConstant.APP_LAUNCH_COUNT = 0;
        Slave.LAUNCH_NON_REPEAT_COUNT = new ArrayList<>();
        Slave.LAUNCH_REPEAT_EXIT = "";
        Slave.LAUNCH_REPEAT_REMOVEADS = "";
        Slave.CP_is_start = "no";
        Slave.CP_package_name = "";
        Slave.CP_camp_img = "";
        Slave.CP_camp_click_link = "";
        Slave.UPDATES_updateTYPE = "";
        Slave.UPDATES_version = "";
        Slave.UPDATES_prompttext = "";
    }

    @Test
    public void dashboardOpeningShowsCrossPromoAndUpdateDialog() {
        Application app = RuntimeEnvironment.getApplication();
        DataHubConstant.APP_LAUNCH_COUNT = 3;
        // A repeat exit rule of 3 matches count 3, a multiple of 3. With the cross promo
        // configured, the exit prompt is the promo page.
        Slave.LAUNCH_REPEAT_EXIT = "3";
        promoConfigured();
        // With type 1 and version 999 the update dialog shows on this launch, and type 1 makes it
        // non-cancelable, as asserted below.
        Slave.UPDATES_updateTYPE = "1";
        Slave.UPDATES_version = "999";
        Slave.UPDATES_prompttext = "A new version is out";

        ScreenRecordingActivity dashboard = Robolectric.buildActivity(ScreenRecordingActivity.class,
                new Intent(app, ScreenRecordingActivity.class)).setup().get();
        idle(3);

        assertEquals(ScreenRecordingActivity.class.getName(), new GCMPreferences(app).getDashboardName());
        // started skips and consumes other queued starts until it reaches the promo page.
        Intent promo = started(dashboard, FullPagePromo.class);
        assertNotNull("the cross-promo page opens", promo);
        assertEquals("cp_start", promo.getStringExtra("type"));
        assertEquals("https://example.org/promo.png", promo.getStringExtra("src"));
        assertEquals("https://example.org/get", promo.getStringExtra("link"));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the update dialog shows", update);
        assertTrue(update.isShowing());
        assertEquals("A new version is out", shadowOf(update).getMessage().toString());
        assertFalse("update type 1 can't be dismissed", shadowOf(update).isCancelable());
    }

    /** One prompt per launch: an exact one-time count wins over the repeat rules, exit before remove-ads. */
    @Test
    public void launchCountPicksOnePrompt() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenRecordingActivity dashboard = Robolectric.buildActivity(ScreenRecordingActivity.class,
                new Intent(app, ScreenRecordingActivity.class)).setup().get();
        idle(3);
        // Drains the starts of this first launch, whose count is 0 after the reset, so each later
        // check sees only the next launch call's starts.
        while (shadowOf(dashboard).getNextStartedActivity() != null) { }
        LaunchNonRepeatCount once = new LaunchNonRepeatCount();
        once.launch_rate = "2";
        once.launch_removeads = "4";
        Slave.LAUNCH_NON_REPEAT_COUNT = new ArrayList<>();
        Slave.LAUNCH_NON_REPEAT_COUNT.add(once);
        Slave.LAUNCH_REPEAT_EXIT = "3";
        Slave.LAUNCH_REPEAT_REMOVEADS = "2";
        promoConfigured();
        Slave.UPDATES_updateTYPE = "2";
        Slave.UPDATES_version = "999";

        // Count 2 matches the one-time rate rule and the repeat remove-ads rule (2 % 2 == 0). The
        // one-time rule wins and starts no activity. Since 2 is not a multiple of 3, no update
        // dialog appears.
        launch(dashboard, 2);
        assertNull("launch 2: the review request only; the repeat remove-ads rule is skipped",
                shadowOf(dashboard).getNextStartedActivity());
        assertNull("update type 2 waits for a multiple of 3", ShadowDialog.getLatestDialog());

        // Count 4 matches the one-time remove-ads rule and also 4 % 2 == 0. The one-time rule
        // opens the billing page with page id v2CallonAppLaunch.
        launch(dashboard, 4);
        Intent billing = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BillingListActivityNew.class.getName(), billing.getComponent().getClassName());
        assertEquals("v2CallonAppLaunch", billing.getStringExtra("Billing_PageId"));

        // Count 6 matches repeat exit (6 % 3 == 0) and repeat remove-ads (6 % 2 == 0). Only the
        // exit prompt, the promo page, starts, and because 6 is a multiple of 3 the update dialog
        // shows.
        launch(dashboard, 6);
        assertEquals("exit (cross promo) before remove-ads", FullPagePromo.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        assertTrue("launch 6 shows the update dialog", ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    private static void promoConfigured() {
        Slave.CP_is_start = "yes";
        Slave.CP_package_name = "org.example.promoted";
        Slave.CP_camp_img = "https://example.org/promo.png";
        Slave.CP_camp_click_link = "https://example.org/get";
    }

    /**
     * Sets the static count that the launch rules are matched against, then runs the hook as the
     * dashboard.
     */
    private static void launch(ScreenRecordingActivity dashboard, int count) {
        DataHubConstant.APP_LAUNCH_COUNT = count;
        AdsHandler.getInstance().onAppLaunch(dashboard, "DASHBOARD");
        idle(3);
    }

    /**
     * Pulls queued starts one by one and returns the first whose component is type, or null. The
     * starts it skips are lost to later checks.
     */
    private static Intent started(ScreenRecordingActivity activity, Class<?> type) {
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }
}
