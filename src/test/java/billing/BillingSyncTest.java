/*
 * Drives the splash and the billing page against BillingClient's test purchase and query lists and
 * checks the premium state that results. Each test either builds SplashActivity directly or walks
 * from Home to the billing page. The process-wide product list is emptied before each test. The
 * test purchases, the queried types and the weekly flag are cleared after each test, because these
 * statics can outlive a test. assertUnpaid checks both Slave.hasPurchased and the six BillingPrefs
 * plan flags, so a grant through either path fails it.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.launchToHome;
import static testing.Screens.measureAndLayOut;
import static testing.Screens.nextStarted;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.ui.activity.SplashActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.imaging.BillingPrefs;
import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.BillingResponseHandler;
import engine.app.server.v2.Slave;

/**
 * E5: the splash's billing sync (startSplash → InAppBillingManager.queryProducts → PurchaseHandler)
 * for the shipped config's billing products, against the billing stand-in. Unpaid: the one-time and
 * the subscription purchases are asked for and the premium flags stay off. A purchase whose
 * signature does not verify grants nothing. The billing page lists the config's products, and Buy
 * answers unpaid. (An empty purchase list revokes nothing stored earlier: PurchaseHandler only
 * revokes types while looping over purchases.)
 */
@RunWith(RobolectricTestRunner.class)
public class BillingSyncTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A new process: no billing products until the start reads the config. */
    @Before
    public void freshProcess() {
        // Empties the shared product list so the splash has to fill it from the config; a list
        // left over from another test would hide whether the start reads it.
        BillingResponseHandler.getInstance().setBillingResponse(new ArrayList<>());
    }

    @After
    public void clearStandIn() {
        // These BillingClient statics are not tied to one test, so a forged purchase or a recorded
        // query order would otherwise carry into the next test.
        BillingClient.testPurchases.clear();
        BillingClient.queriedTypes.clear();
        // Reset as well, so a weekly flag set during one test cannot make a later test look paid.
        Slave.IS_WEEKLY = false;
    }

    @Test
    public void unpaidAnswerKeepsPremiumFlagsOff() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Gives the work the splash posts, including both product queries, time to run before
        // anything is checked.
        idle(2);

        // Each type is queried exactly once, one-time products before subscriptions.
        assertEquals(Arrays.asList("inapp", "subs"), BillingClient.queriedTypes);
        assertUnpaid();
    }

    @Test
    public void badSignatureGrantsNothing() throws Exception {
        // Purchased state with an unacknowledged weekly token, paired with a signature that does
        // not verify against the app's key.
        Purchase forged = new Purchase("{\"productId\":\"premium_weekly\",\"purchaseToken\":\"tok-1\","
                + "\"purchaseState\":1,\"acknowledged\":false}", "YmFkLXNpZ25hdHVyZQ==");
        // Added before the splash starts so the sync sees it among the owned purchases.
        BillingClient.testPurchases.add(forged);

        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2);

        assertUnpaid();
        assertFalse("an unverified purchase is not acknowledged", forged.isAcknowledged());
        assertTrue("no key was made: the bundled config has none", Slave.INAPP_PUBLIC_KEY.isEmpty());
    }

    @Test
    public void billingPageListsTheConfigsProductsAndBuyAnswersUnpaid() throws Exception {
        // Reaches the billing page the way a user does: Home, the More tab, then Get Pro.
        // nextStarted returns the intent that the last click started.
        ScreenRecordingActivity home = (ScreenRecordingActivity) launchToHome(app);
        home.findViewById(R.id.moreFragment).performClick();
        idle(1);
        home.findViewById(R.id.get_pro).performClick();
        idle(1);
        Intent open = nextStarted(app, BillingListActivityNew.class);
        BillingListActivityNew page = Robolectric.buildActivity(BillingListActivityNew.class, open).setup().get();
        RecyclerView rows = page.findViewById(R.id.billing_products);
        // Rows exist only after layout; a 1080 by 2000 pass leaves room for all six products, so
        // getChildCount covers the whole list.
        measureAndLayOut(rows, 1080, 2000);

        String[] shown = new String[rows.getChildCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.billing_product_name)).getText().toString();
        }
        assertEquals(Arrays.asList("weekly (premium_weekly)", "monthly (premium_monthly)",
                "quarterly (premium_quarterly)", "halfYear (premium_half_yearly)", "yearly (premium_yearly)",
                "pro (premium_lifetime)"), Arrays.asList(shown));

        // Index 4 is the yearly row in the list above. The billing client answers unpaid, so Buy
        // shows the toast and the page stays open.
        rows.getChildAt(4).findViewById(R.id.billing_buy).performClick();
        idle(1);
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertUnpaid();
    }

    private void assertUnpaid() {
        BillingPrefs prefs = new BillingPrefs(app);
        assertFalse(Slave.hasPurchased(app));
        assertFalse(prefs.isWeekly() || prefs.isMonthly() || prefs.isQuarterly() || prefs.isHalfYearly()
                || prefs.isYearly() || prefs.isPro());
    }
}
