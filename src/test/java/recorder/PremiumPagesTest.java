/*
 * Navigates the recorder graph straight to four pages that Home never links to and checks the
 * state of each. The premium page must fill its monthly row from string resources and show the
 * promo badge only on the yearly row. The save/edit page must show its saving panel and disable
 * both buttons after Save. The saved-successfully page must load its tick animation, and its Save
 * to Gallery button must lead on to the gallery page.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Screens.idle;
import static testing.Screens.openHome;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * R13: the recorder graph's premium, save/edit, saved-successfully and save-to-gallery pages
 * (nothing in the app navigates to them; the test goes through the graph's destinations).
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumPagesTest {

    @Test
    public void premiumSaveEditAndSavedPagesShowTheirStates() throws Exception {
        ScreenRecordingActivity activity = openHome();

        activity.navController.navigate(R.id.premiumFragment);
        idle(1);
        View monthly = activity.findViewById(R.id.monthlyPremium);
        assertEquals(activity.getString(R.string.monthly),
                ((TextView) monthly.findViewById(R.id.titleView)).getText().toString());
        assertEquals(activity.getString(R.string.tvBillAmountMonthly),
                ((TextView) monthly.findViewById(R.id.amountView)).getText().toString());
        assertEquals(View.GONE, monthly.findViewById(R.id.promoView).getVisibility());
        // Both plans reuse one row layout, so the same child ids are looked up inside each plan's
        // view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yearlyPremium).findViewById(R.id.promoView).getVisibility());

        activity.navController.navigate(R.id.saveEditFragment);
        idle(1);
        activity.findViewById(R.id.btnSave).performClick();
        idle(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSaving).getVisibility());
        assertFalse(activity.findViewById(R.id.btnSave).isEnabled());
        assertFalse(activity.findViewById(R.id.btnEdit).isEnabled());

        activity.navController.navigate(R.id.savedSuccessfulFragment);
        idle(1);
        LottieAnimationView tick = activity.findViewById(R.id.lottieAnimationView);
        // Lottie parses the animation off the main thread, so idling alone may not deliver it; the
        // loop polls up to 30 times at 100 ms, about three seconds, before the assertion fails.
        for (int tries = 0; tries < 30 && tick.getComposition() == null; tries++) {
            Thread.sleep(100);
            idle(1);
        }
        assertTrue("tick animation loaded", tick.getComposition() != null);
        activity.findViewById(R.id.btnSaveToGallery).performClick();
        idle(1);
        assertEquals(R.id.saveToGalleryFragment, activity.navController.getCurrentDestination().getId());
    }
}
