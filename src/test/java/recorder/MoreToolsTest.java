/*
 * Drives the More tab of the recorder screen and checks that each card starts the expected
 * activity: the teleprompter and voice changer tools, the billing list for Pro, and a view intent
 * for a cross-promoted app. Before the tab opens, the test adds one promotion to the shared static
 * banner list, so the tab's list shows exactly one row. The @After method empties that list again.
 * Each tap is followed by idling the main looper and then reading the started intent through next,
 * which also clears the queue so the following check sees only the next start.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.measureAndLayOut;
import static testing.Screens.openTab;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import com.squareup.picasso.PicassoProvider;

import engine.app.inapp.BillingListActivityNew;
import engine.app.server.v2.CrossPromotionalBannerResponse;
import engine.app.server.v2.Slave;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R10: the More tab opens the teleprompter, the voice changer, Pro and a cross-promoted app. */
@RunWith(RobolectricTestRunner.class)
public class MoreToolsTest {

    @After
    public void resetConfig() {
        // The static list outlives the test's application; clearing it keeps the promotion added
        // here from appearing as an extra row in later tests.
        Slave.Cross_Promotional_Banner_List.clear();
    }

    @Test
    public void moreTabCardsOpenTheirTools() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric installs no manifest providers; Picasso.get() needs its provider's context
        Robolectric.setupContentProvider(PicassoProvider.class);
        CrossPromotionalBannerResponse promo = new CrossPromotionalBannerResponse();
        promo.title = "Other app";
        // This package is not installed in the test environment, and the test expects a tap on the
        // row to open click_link as a VIEW intent, as asserted at the end.
        promo.sub_title = "com.example.notinstalled";
        promo.click_link = "https://example.com/other";
        // With no image, the row has no picture to fetch.
        promo.image = null;
        Slave.Cross_Promotional_Banner_List.add(promo);

        ScreenRecordingActivity activity = openTab(R.id.moreFragment);
        assertEquals(R.id.moreFragment, activity.navController.getCurrentDestination().getId());
        // Drops any activity starts queued while the tab opened, so next returns only the start
        // caused by each card tap.
        shadowOf(app).clearNextStartedActivities();

        activity.findViewById(R.id.teleprompter_card_view).performClick();
        idle(1);
        assertEquals(MainActivity.class.getName(), next(app).getComponent().getClassName());
        activity.findViewById(R.id.voice_changer_card_view).performClick();
        idle(1);
        assertEquals(VoiceChangerActivity.class.getName(), next(app).getComponent().getClassName());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.get_pro).getVisibility());
        activity.findViewById(R.id.get_pro).performClick();
        idle(1);
        assertEquals(BillingListActivityNew.class.getName(), next(app).getComponent().getClassName());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.more_apps_card_view).getVisibility());
        RecyclerView promos = activity.findViewById(R.id.more_apps_recycler_view);
        // RecyclerView creates its children only during layout, so the list is given a 1080x600
        // size before its child count can report the one seeded promotion.
        measureAndLayOut(promos, 1080, 600);
        assertEquals(1, promos.getChildCount());
        promos.getChildAt(0).performClick();
        idle(1);
        Intent view = next(app);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/other"), view.getData());
    }

    /**
     * Fails if no activity was started, then clears the remaining queue so each call reports only
     * the effect of a single tap.
     */
    private static Intent next(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity was started", intent);
        shadowOf(app).clearNextStartedActivities();
        return intent;
    }
}
