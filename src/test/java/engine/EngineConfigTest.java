package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.DataHubPreference;
import engine.app.server.v2.Slave;

/**
 * E1: the splash's config fetch (DataHubHandler.fetchData, as CallbackAdapter.startSplash calls it)
 * with the server stand-in failing: the bundled asset fills Slave when nothing is cached, the
 * cached reply wins when there is one, and each launch is counted.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineConfigTest {

    @Test
    public void serverDownNothingCachedFillsSlaveFromAssetAndCountsLaunches() {
        Application app = RuntimeEnvironment.getApplication();
        DataHubPreference prefs = new DataHubPreference(app);
        assertEquals(DataHubConstant.KEY_NA, prefs.getAdsResponse());
        Slave.EXIT_TYPE = "stale";
        Slave.CP_is_start = "stale";
        AtomicInteger done = new AtomicInteger();

        new DataHubHandler(app).fetchData(false, done::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, done.get());
        assertEquals("exit_type_1", Slave.EXIT_TYPE);
        assertEquals("no", Slave.CP_is_start);
        String asset = new DataHubConstant(app).parseAssetData();
        assertEquals("the asset reply is kept as the cache", asset, prefs.getAdsResponse());
        assertEquals("1", prefs.getAppLaunchCount());
        assertEquals(1, DataHubConstant.APP_LAUNCH_COUNT);

        new DataHubHandler(app).fetchData(false, done::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, done.get());
        assertEquals("2", prefs.getAppLaunchCount());
        assertEquals(2, DataHubConstant.APP_LAUNCH_COUNT);
    }

    @Test
    public void serverDownCachedReplyWinsOverAsset() {
        Application app = RuntimeEnvironment.getApplication();
        DataHubPreference prefs = new DataHubPreference(app);
        prefs.setAdsResponse("{\"EXIT_TYPE\":\"exit_type_4\",\"MOREAPP_moreurl\":\"https://example.org/more\","
                + "\"billing\":[{\"product_id\":\"week_1\",\"billing_type\":\"weekly\"}]}");
        Slave.EXIT_TYPE = "exit_type_1";

        new DataHubHandler(app).fetchData(false, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("exit_type_4", Slave.EXIT_TYPE);
        assertEquals("https://example.org/more", Slave.MOREAPP_moreurl);
        assertTrue(engine.app.server.v2.BillingResponseHandler.getInstance().getBillingResponse().size() == 1);
        assertEquals("week_1", engine.app.server.v2.BillingResponseHandler.getInstance().getBillingResponse().get(0).product_id);
    }
}
