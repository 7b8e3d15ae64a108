/*
 * Drives Settings' Exit item on the recorder's dashboard under Robolectric and checks what each
 * exit type does. Each test opens Settings through openSettings, which also empties the queue of
 * started activities. The test then sets the static Slave exit configuration and reads the intents
 * that the Exit click starts. Because that configuration lives in static fields, resetConfig
 * restores it after every test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.findText;
import static testing.Screens.idle;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.squareup.picasso.PicassoProvider;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import admob.AdTimeUtils;
import engine.app.adshandler.AdsHandler;
import engine.app.exitapp.ExitAdsActivity;
import engine.app.exitapp.ExitAdsType2Activity;
import engine.app.server.v2.CrossPromotionalBannerResponse;
import engine.app.server.v2.Slave;
import engine.app.server.v4.AdsProviders;

/**
 * E4: Settings' "Exit" goes through AdsHandler.handleExit. Exit type 1 is the double press: the
 * first press shows the hint, the second closes the app. Exit types 2-3 and 4-6 open the exit
 * pages instead.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitFlowTest {

    /**
     * Restores type 1 with no more-apps link, native providers or promoted apps, so a later test
     * in the same process starts from the double-press case.
     */
    @After
    public void resetConfig() {
        Slave.EXIT_TYPE = "exit_type_1";
        Slave.MOREAPP_moreurl = "";
        Slave.NATIVE_LARGE_providers = new ArrayList<>();
        Slave.Cross_Promotional_Banner_List = new ArrayList<>();
    }

    @Test
    public void exitPressedTwiceClosesTheApp() {
        ScreenRecordingActivity activity = openSettings();
        // A nonzero count lets the final assertion show that exiting resets it to 0.
        AdTimeUtils.setNavigationCount(activity, 3);
        // Clears the last press time so the first click counts as a first press and not as a
        // second one inside the window.
        AdsHandler.getInstance().lastBackPressTime = 0L;

        activity.findViewById(R.id.tvExit).performClick();
        idle(1);
        assertNotNull("the hint shows", findText(activity.getWindow().getDecorView(), "Press back again to exit"));
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tvExit).performClick();
        // The second click comes straight after the first, inside the 2 s window, so the dashboard
        // finishes instead of showing the hint again.
        assertTrue("the second press within 2 s closes the app", activity.isFinishing());
        assertEquals(0, AdTimeUtils.getNavigationCount(activity));
    }

    /** Types 4-6: the exit page with its ad slot and promoted apps; types 2-3: the bottom sheet with "more apps". */
    @Test
    public void exitTypesOpenTheirExitPages() {
        Application app = RuntimeEnvironment.getApplication();
        Slave.EXIT_TYPE = "exit_type_4";
        Slave.NATIVE_LARGE_providers = new ArrayList<>();
        AdsProviders admob = new AdsProviders();
        admob.provider_id = "Admob_Native_Large";
        admob.ad_id = "ca-app-pub-test/native";
        Slave.NATIVE_LARGE_providers.add(admob);
        CrossPromotionalBannerResponse promo = new CrossPromotionalBannerResponse();
        promo.title = "Photo Editor";
        promo.button_text = "Install";
        promo.click_link = "https://example.org/photo-editor";
        promo.image = "file:///no/such/icon.png";
        Slave.Cross_Promotional_Banner_List = new ArrayList<>();
        Slave.Cross_Promotional_Banner_List.add(promo);
        // Registers Picasso's content provider, through which Picasso gets its context, so the
        // promo icon load can start. The icon path points at no file, so only the title and button
        // are checked.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ScreenRecordingActivity activity = openSettings();

        activity.findViewById(R.id.tvExit).performClick();
        // The click starts the exit page instead of finishing, and the type reaches it as the
        // ExitPageType extra.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitAdsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("exit_type_4", page.getStringExtra("ExitPageType"));
        assertFalse("no double press for exit pages", activity.isFinishing());
        ExitAdsActivity exitPage = Robolectric.buildActivity(ExitAdsActivity.class, page).setup().get();
        idle(1);
        LinearLayout adSlot = exitPage.findViewById(R.id.exit_ad_container);
        assertEquals("the unfilled native slot is hidden", View.GONE, adSlot.getChildAt(0).getVisibility());
        ViewGroup promoList = exitPage.findViewById(R.id.exit_promo_list);
        // Measures and lays out the list by hand at 1000 by 1000 pixels, so its item views exist
        // before findText and getChildAt(0) search them.
        promoList.measure(0, 0);
        promoList.layout(0, 0, 1000, 1000);
        assertNotNull("the promoted app is listed", findText(promoList, "Photo Editor"));
        promoList.getChildAt(0).findViewById(R.id.btn_pro).performClick();
        assertEquals(Uri.parse("https://example.org/photo-editor"), shadowOf(exitPage).getNextStartedActivity().getData());
        exitPage.findViewById(R.id.exit_yes).performClick();
        assertTrue(exitPage.isFinishing());

        // Reuses the same Settings screen. The static type is read at each click, so changing it
        // between clicks switches the page that opens.
        Slave.EXIT_TYPE = "exit_type_2";
        Slave.MOREAPP_moreurl = "https://example.org/more-apps";
        activity.findViewById(R.id.tvExit).performClick();
        page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitAdsType2Activity.class.getName(), page.getComponent().getClassName());
        ExitAdsType2Activity sheetPage = Robolectric.buildActivity(ExitAdsType2Activity.class, page).setup().get();
        idle(1);
        // The type 2 page shows its sheet as a dialog, so the test reaches it through the latest
        // dialog rather than the activity's views.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.exit_more_apps).performClick();
        Intent more = shadowOf(sheetPage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("https://example.org/more-apps"), more.getData());
    }

    /**
     * Opens the dashboard, taps the Settings item and checks that navigation reached
     * settingFragment. The empty loop drains every start queued during launch, so a test's next
     * getNextStartedActivity returns only what its own clicks start.
     */
    private static ScreenRecordingActivity openSettings() {
        Application app = RuntimeEnvironment.getApplication();
        ScreenRecordingActivity activity = Robolectric.buildActivity(ScreenRecordingActivity.class,
                new Intent(app, ScreenRecordingActivity.class)).setup().get();
        idle(1);
        activity.findViewById(R.id.settingFragment).performClick();
        idle(1);
        assertEquals(R.id.settingFragment, activity.navController.getCurrentDestination().getId());
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        return activity;
    }
}
