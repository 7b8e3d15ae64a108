/*
 * Robolectric tests of the tutorial opened from the voice changer home's tutorial button.
 * openFromVoiceChanger clicks that button, takes the tutorial's intent from the started activities
 * and builds the tutorial from it. The tests then page through the four pages with Next and check
 * that both Skip and Finish store the skip flag in GCMPreferences and end the tutorial with
 * RESULT_OK.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.findShownText;
import static testing.Screens.idle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norlenix.voiceavatar.changer.activity.VoiceChangerActivity;
import com.norlenix.voiceavatar.changer.tutorial.activity.VoiceChangerTutorialActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import engine.app.fcm.GCMPreferences;

/** V8: the voice changer's tutorial button → four pages; next walks them, skip ends the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class VoiceTutorialTest {

    @Test
    public void tutorialFromVoiceChangerShowsPagesAndSkipStoresSkipPermission() {
        Application app = RuntimeEnvironment.getApplication();
        VoiceChangerTutorialActivity tutorial = openFromVoiceChanger(app);
        ViewPager2 pager = tutorial.findViewById(R.id.view_pager);
        // Adapter and tab strip both count four, so each page has a tab.
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, ((TabLayout) tutorial.findViewById(R.id.tabb_layout)).getTabCount());
        assertNotNull("first page shown", findShownText(pager, tutorial.getString(R.string.vc_tutorial_title_1)));

        tutorial.findViewById(R.id.next_finish_button).performClick();
        idle(1);
        // One Next moves the pager from page 0 to page 1.
        assertEquals(1, pager.getCurrentItem());
        assertNotNull("second page shown", findShownText(pager, tutorial.getString(R.string.vc_tutorial_title_2)));

        tutorial.findViewById(R.id.skip_button).performClick();
        // Skip stores the same flag that Finish stores in the next test.
        assertTrue(new GCMPreferences(app).getSkipPermission());
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).getResultCode());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void lastPageHidesSkipAndNextFinishesTheTutorial() {
        Application app = RuntimeEnvironment.getApplication();
        VoiceChangerTutorialActivity tutorial = openFromVoiceChanger(app);
        TextView next = tutorial.findViewById(R.id.next_finish_button);
        // Three clicks take the pager from page 0 to page 3, the last of the four.
        for (int page = 1; page <= 3; page++) {
            next.performClick();
            idle(1);
        }
        assertEquals(3, ((ViewPager2) tutorial.findViewById(R.id.view_pager)).getCurrentItem());
        assertEquals(tutorial.getString(R.string.vc_finish), next.getText().toString());
        // INVISIBLE, not GONE: the skip button keeps its space on the last page.
        assertEquals(View.INVISIBLE, tutorial.findViewById(R.id.skip_button).getVisibility());
        assertTrue(!tutorial.isFinishing());

        // On the last page Next acts as Finish and ends the tutorial.
        next.performClick();
        assertTrue(tutorial.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).getResultCode());
        assertTrue(new GCMPreferences(app).getSkipPermission());
    }

    private static VoiceChangerTutorialActivity openFromVoiceChanger(Application app) {
        VoiceChangerActivity home = Robolectric.buildActivity(VoiceChangerActivity.class,
                new Intent(app, VoiceChangerActivity.class)).setup().get();
        home.findViewById(R.id.vc_tutorial).performClick();
        Intent intent = null;
        Intent started;
        // Drains every started intent and keeps the last one for the tutorial; other starts are
        // ignored, and if none matches, intent stays null and the assert fails.
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            if (VoiceChangerTutorialActivity.class.getName().equals(started.getComponent().getClassName())) {
                intent = started;
            }
        }
        assertNotNull("tutorial opened", intent);
        VoiceChangerTutorialActivity tutorial =
                Robolectric.buildActivity(VoiceChangerTutorialActivity.class, intent).setup().get();
        // Lets work posted during setup run before the pager is inspected.
        idle(1);
        return tutorial;
    }
}
