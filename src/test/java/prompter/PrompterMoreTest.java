/*
 * Drives the teleprompter's More page, reached through the dashboard toolbar menu. openMorePage
 * opens the dashboard, fires the moreFragment menu item and asserts the destination. It then
 * clears the recorded started activities, so each later click's intent is the next one read. The
 * first test taps each row in turn and checks the intent or destination it produces. The second
 * opens the rate dialog twice and checks its outcomes by star count; the rate link is set on Slave
 * before the page opens.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.currentDestination;
import static prompter.PrompterScreens.openDashboard;
import static testing.Screens.idle;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import admob.AdTimeUtils;
import engine.app.server.v2.Slave;

/** T7: the teleprompter's More page, opened from its menu: each row leads where it says. */
@RunWith(RobolectricTestRunner.class)
public class PrompterMoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rowsOpenBillingAboutShareFeedbackLanguageAndTutorial() {
        MainActivity activity = openMorePage();

        activity.findViewById(R.id.llPro).performClick();
        Intent billing = shadowOf(app).getNextStartedActivity();
        // The billing screen is matched by class name, and the page it was opened from is passed
        // as "MORE_PAGE".
        assertEquals("engine.app.inapp.BillingListActivityNew", billing.getComponent().getClassName());
        assertEquals("MORE_PAGE", billing.getStringExtra("Billing_PageId"));

        activity.findViewById(R.id.actionAbout).performClick();
        assertEquals("engine.app.ui.AboutUsActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.actionShare).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        // Share may arrive wrapped in a chooser or bare, so both forms are accepted.
        if (Intent.ACTION_CHOOSER.equals(share.getAction())) {
            share = share.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the store link built from this package's name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.actionFeedback).performClick();
        // Feedback is read from a chooser's EXTRA_INTENT directly, without the check used for
        // share.
        Intent feedback = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());

        activity.findViewById(R.id.actionLanguage).performClick();
        assertEquals("com.application.appsrc.activity.LanguageActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.actionTutorial).performClick();
        // The tutorial is a navigation destination in the same activity, not a new activity.
        idle(1);
        assertEquals(R.id.tutorialFragment, currentDestination(activity));
        // Confirms the tutorial's pager is in the view tree.
        assertNotNull(activity.findViewById(R.id.view_pager));
    }

    @Test
    public void rateDialogFollowsTheStarRules() {
        // A static link set before the page opens; the store intent at the end is compared against
        // it.
        Slave.RATE_APP_rateurl = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        MainActivity activity = openMorePage();

        // No stars: a hint, the dialog stays.
        Dialog rate = openRateDialog(activity);
        rate.findViewById(R.id.submitlinear).performClick();
        assertEquals("Please select rating stars", ShadowToast.getTextOfLatestToast());
        assertTrue(rate.isShowing());

        // Up to 3 stars: kept in the app (recorded as rated), no store page.
        ((RatingBar) rate.findViewById(R.id.ratingBar1)).setRating(3f);
        rate.findViewById(R.id.submitlinear).performClick();
        assertFalse(rate.isShowing());
        // The 3-star path still records the app as rated.
        assertTrue(AdTimeUtils.hasRated(app));
        // Cleared so the 5-star check reads the store intent and nothing the 3-star path started.
        shadowOf(app).clearNextStartedActivities();

        // More than 3 stars: the store's rating page opens.
        rate = openRateDialog(activity);
        ((RatingBar) rate.findViewById(R.id.ratingBar1)).setRating(5f);
        rate.findViewById(R.id.submitlinear).performClick();
        assertFalse(rate.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page opens on exactly the link set on Slave above.
        assertEquals(Slave.RATE_APP_rateurl, store.getDataString());
    }

    /** As a user reaches it: the teleprompter (from the recorder's Home), then its menu's More. */
    private MainActivity openMorePage() {
        MainActivity activity = openDashboard(app);
        idle(1);
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The More item must be visible. performIdentifierAction then fires it as a tap would.
        assertTrue(menu.findItem(R.id.moreFragment).isVisible());
        menu.performIdentifierAction(R.id.moreFragment, 0);
        idle(1);
        assertEquals(R.id.moreFragment, currentDestination(activity));
        // Drops anything starting the dashboard launched, so the next read belongs to the row
        // clicked.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    private static Dialog openRateDialog(MainActivity activity) {
        activity.findViewById(R.id.actionRate).performClick();
        idle(1);
        // The latest dialog is asserted to be showing, so an earlier dismissed one is not mistaken
        // for it.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull("rate dialog shows", rate);
        assertTrue(rate.isShowing());
        return rate;
    }
}
