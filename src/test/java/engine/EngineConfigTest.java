/*
 * Launches the splash with the config server unreachable and checks which reply ends up in Slave's
 * static fields and in DataHubPreference. The first test starts with nothing cached and launches
 * twice in a row; the second caches a reply before launching. Slave and
 * DataHubConstant.APP_LAUNCH_COUNT are statics, so each test sets or checks them before it
 * launches.
 */
package engine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.pelvalix.recording.ui.activity.SplashActivity;
import engine.app.server.v2.BillingResponseHandler;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubPreference;
import engine.app.server.v2.Slave;

/**
 * E1: the splash's config fetch (CallbackAdapter.startSplash → DataHubHandler.fetchData), started
 * from the launcher, with the server stand-in failing: the bundled asset fills Slave when nothing is
 * cached, the cached reply wins when there is one, and each launch is counted.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineConfigTest {

    @Test
    public void serverDownNothingCachedFillsSlaveFromAssetAndCountsLaunches() {
        Application app = RuntimeEnvironment.getApplication();
        DataHubPreference prefs = new DataHubPreference(app);
        // KEY_NA marks that no reply has been cached yet, which leaves the bundled asset as the
        // only source.
        assertEquals(DataHubConstant.KEY_NA, prefs.getAdsResponse());
        // Stale values prove that the launch overwrote these fields rather than leaving them as
        // they were.
        Slave.EXIT_TYPE = "stale";
        Slave.CP_is_start = "stale";

        launchSplash();

        assertEquals("exit_type_1", Slave.EXIT_TYPE);
        assertEquals("no", Slave.CP_is_start);
        // Parses the bundled asset directly so the cache can be compared with it.
        String asset = new DataHubConstant(app).parseAssetData();
        assertEquals("the asset reply is kept as the cache", asset, prefs.getAdsResponse());
        assertEquals("1", prefs.getAppLaunchCount());
        assertEquals(1, DataHubConstant.APP_LAUNCH_COUNT);

        // A second launch in the same process raises both the stored count and the static, from 1
        // to 2.
        launchSplash();
        assertEquals("2", prefs.getAppLaunchCount());
        assertEquals(2, DataHubConstant.APP_LAUNCH_COUNT);
    }

    @Test
    public void serverDownCachedReplyWinsOverAsset() {
        Application app = RuntimeEnvironment.getApplication();
        DataHubPreference prefs = new DataHubPreference(app);
        // A small reply whose values differ from the asset's, so each assertion below shows that
        // the cache, not the asset, was applied.
        prefs.setAdsResponse("{\"EXIT_TYPE\":\"exit_type_4\",\"MOREAPP_moreurl\":\"https://example.org/more\","
                + "\"billing\":[{\"product_id\":\"week_1\",\"billing_type\":\"weekly\"}]}");
        Slave.EXIT_TYPE = "exit_type_1";

        launchSplash();

        assertEquals("exit_type_4", Slave.EXIT_TYPE);
        assertEquals("https://example.org/more", Slave.MOREAPP_moreurl);
        // The billing list is also rebuilt from the cache, so it holds only the one product the
        // cache names.
        assertEquals(1, BillingResponseHandler.getInstance().getBillingResponse().size());
        assertEquals("week_1", BillingResponseHandler.getInstance().getBillingResponse().get(0).product_id);
    }

    /** The launcher as the app starts it: consent, then startSplash's config fetch. */
    private static void launchSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // One second of main-looper time lets the posted config work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
