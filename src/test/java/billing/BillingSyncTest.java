package billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.pelvalix.recording.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import app.imaging.BillingPrefs;
import engine.app.server.v2.Billing;
import engine.app.server.v2.BillingResponseHandler;
import engine.app.server.v2.Slave;

/**
 * E5: the splash's billing sync (startSplash → InAppBillingManager.queryProducts → PurchaseHandler)
 * against the billing stand-in. Unpaid: the premium flags end up off. A purchase with a bad
 * signature fails the SHA1withRSA check and grants nothing. (An empty purchase list revokes
 * nothing stored earlier: PurchaseHandler only revokes types while looping over purchases.)
 */
@RunWith(RobolectricTestRunner.class)
public class BillingSyncTest {

    private Application app;

    @Before
    public void configureProducts() {
        app = RuntimeEnvironment.getApplication();
        ArrayList<Billing> products = new ArrayList<>();
        products.add(billing("week_1", "weekly"));
        products.add(billing("pro_1", "pro"));
        BillingResponseHandler.getInstance().setBillingResponse(products);
    }

    @After
    public void clearStandIn() {
        BillingClient.testPurchases.clear();
        BillingResponseHandler.getInstance().setBillingResponse(new ArrayList<>());
        Slave.IS_WEEKLY = false;
        Slave.IS_PRO = false;
    }

    @Test
    public void unpaidAnswerKeepsPremiumFlagsOff() {
        launchSplash();

        BillingPrefs prefs = new BillingPrefs(app);

        assertFalse(Slave.hasPurchased(app));
        assertFalse(prefs.isWeekly());
        assertFalse(prefs.isPro());
    }

    @Test
    public void badSignatureGrantsNothing() throws Exception {
        Purchase forged = new Purchase("{\"productId\":\"week_1\",\"purchaseToken\":\"tok-1\","
                + "\"purchaseState\":1,\"acknowledged\":false}", "YmFkLXNpZ25hdHVyZQ==");
        BillingClient.testPurchases.add(forged);

        launchSplash();

        assertFalse(Slave.IS_WEEKLY);
        assertFalse(Slave.hasPurchased(app));
        assertFalse(new BillingPrefs(app).isWeekly());
        assertFalse("an unverified purchase is not acknowledged", forged.isAcknowledged());
        assertTrue("no key was made: the bundled config has none", Slave.INAPP_PUBLIC_KEY.isEmpty());
    }

    private void launchSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static Billing billing(String id, String type) {
        Billing b = new Billing();
        b.product_id = id;
        b.billing_type = type;
        return b;
    }
}
