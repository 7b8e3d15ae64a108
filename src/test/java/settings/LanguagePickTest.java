/*
 * Drives three language flows under Robolectric. The settings tab's Languages row must launch
 * LanguageActivity. That activity must hand back the tapped row's index as its result. The
 * recorder's own language list, reached through the navigation graph, must carry a tapped row
 * through to the Done toast. Each test clicks real views, then runs the main looper with idle so
 * posted work settles before it asserts. Lists are measured and laid out by hand so their row
 * holders exist before they are looked up by adapter position.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.measureAndLayOut;
import static testing.Screens.openHome;
import static testing.Screens.openTab;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.application.appsrc.activity.LanguageActivity;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * R11/R12: Settings → Languages opens the shared LanguageActivity, which returns the picked index;
 * the recorder's own language list (navigation graph) keeps the row picked.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguagePickTest {

    @Test
    public void settingsLanguagesRowOpensLanguagePicker() {
        Application app = RuntimeEnvironment.getApplication();
        // openTab builds the home and clicks the settingFragment bottom-navigation item. The next
        // assertion confirms navigation got there before the row is clicked.
        ScreenRecordingActivity home = openTab(R.id.settingFragment);
        assertEquals(R.id.settingFragment, home.navController.getCurrentDestination().getId());
        // Empties the queue of started activities, so a LanguageActivity start from the home's own
        // startup cannot satisfy the check below.
        shadowOf(app).clearNextStartedActivities();
        home.findViewById(R.id.tvLanguages).performClick();
        idle(1);
        Intent started = null;
        // Drains the whole queue, because the click may start other screens as well. Intents
        // without a component are skipped, and started keeps the last LanguageActivity match.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null
                    && next.getComponent().getClassName().equals(LanguageActivity.class.getName())) {
                started = next;
            }
        }
        assertNotNull("LanguageActivity started", started);
    }

    @Test
    public void pickedLanguageIndexIsReturned() {
        // Builds an explicit intent for the picker with the come_from flag set to true.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class)
                .putExtra("come_from", true);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        idle(1);
        RecyclerView list = activity.findViewById(R.id.language_recycler_view);
        // The adapter holds 14 languages, and position 3 must bind the French row.
        assertEquals(14, list.getAdapter().getItemCount());
        // A tall, exact size makes the list lay out row 3, so findViewHolderForAdapterPosition
        // returns a holder rather than null.
        measureAndLayOut(list, 1080, 4000);
        RecyclerView.ViewHolder french = list.findViewHolderForAdapterPosition(3);
        assertEquals("French", ((TextView) french.itemView.findViewById(R.id.county_name)).getText().toString());
        french.itemView.performClick();
        idle(1);
        // Lays out again after the click and looks the holder up afresh, since the adapter may
        // rebind the row to show its tick.
        measureAndLayOut(list, 1080, 4000);
        CheckBox tick = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.is_language_selected);
        assertTrue("French row ticked", tick.isChecked());

        // The confirm button must finish the activity with RESULT_OK and selected_language_index
        // 3, the tapped position. The -1 default makes a missing extra fail.
        activity.findViewById(R.id.select_language).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(3, shadow.getResultIntent().getIntExtra("selected_language_index", -1));
    }

    @Test
    public void recorderLanguagesListKeepsThePickedLanguage() {
        ScreenRecordingActivity home = openHome();
        // Opens the recorder's language list by destination id rather than through a tab.
        home.navController.navigate(R.id.languagesFragment);
        idle(1);
        RecyclerView list = home.findViewById(R.id.rvLanguages);
        measureAndLayOut(list, 1080, 4000);
        // Seven rows are expected. Done before any tap must toast English, the language already
        // picked.
        assertEquals(7, list.getChildCount());
        home.findViewById(R.id.btnDone).performClick();
        assertEquals("English", ShadowToast.getTextOfLatestToast());

        // The click goes to the row's inner rlItem layout, not to itemView. Position 2 is the
        // French row.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rlItem).performClick();
        idle(1);
        measureAndLayOut(list, 1080, 4000);
        ToggleButton french = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.toggleButton);
        assertTrue("French row on", french.isChecked());
        // A second Done must toast French, so the pick survives the relayout.
        home.findViewById(R.id.btnDone).performClick();
        assertEquals("French", ShadowToast.getTextOfLatestToast());
    }
}
