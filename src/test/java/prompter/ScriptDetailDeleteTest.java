/*
 * Exercises deleting a saved script from its detail screen, and leaving that screen without
 * deleting. Each test starts from an empty database, seeds rows with PrompterScreens.script, opens
 * the dashboard, taps a card and works the confirmation dialog. One test confirms and expects the
 * dashboard with one row left, also under search. The other cancels, then leaves through the
 * toolbar's back arrow. Database writes and list refreshes finish asynchronously, so the list
 * checks poll with waitFor and countRows reads the table directly on a separate thread.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static prompter.PrompterScreens.currentDestination;
import static prompter.PrompterScreens.freshScriptDatabase;
import static prompter.PrompterScreens.idleJustOver;
import static prompter.PrompterScreens.insertScripts;
import static prompter.PrompterScreens.openDashboard;
import static prompter.PrompterScreens.script;
import static prompter.PrompterScreens.texts;
import static prompter.PrompterScreens.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.imaging.ScriptRepository;

/** T3: a saved script opened from the dashboard is deleted from its detail screen, or left through its back arrow. */
@RunWith(RobolectricTestRunner.class)
public class ScriptDetailDeleteTest {
    /**
     * Set afresh in freshDatabase before each test; countRows uses it to reach the database.
     */
    private Application app;

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        freshScriptDatabase();
    }

    @Test
    public void confirmedDeleteRemovesScriptAndDashboardListsTheRest() throws Exception {
        insertScripts(app, script(4_000L, "Team news", "Two new people joined."),
                script(5_000L, "Weekly update", "This week we shipped the new player."));

        MainActivity activity = openDashboard(app);
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        // Polls up to 60 times, 100 ms apart (about 6 seconds), until both seeded cards are bound.
        assertTrue("scripts listed", waitFor(60, Duration.ofMillis(100), () -> list.getChildCount() == 2));
        // The title check below expects "Weekly update" (created_at 5000) in the first row, so the
        // newer script is the one opened and deleted.
        list.getChildAt(0).performClick();
        idleJustOver(1);
        assertEquals(R.id.savedFragment, currentDestination(activity));
        TextView title = activity.findViewById(R.id.tvTittle);
        assertTrue("detail shows the script",
                waitFor(60, Duration.ofMillis(100), () -> "Weekly update".contentEquals(title.getText())));
        assertEquals("This week we shipped the new player.",
                ((TextView) activity.findViewById(R.id.textNote)).getText().toString());

        activity.findViewById(R.id.ivDelete).performClick();
        idleJustOver(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("delete confirmation shows", confirm);
        // The dialog's whole root view is searched, so the check holds wherever in the layout the
        // message sits.
        String shown = texts(confirm.findViewById(R.id.done_btn).getRootView());
        assertTrue(shown, shown.contains("Delete it? This can't be undone.|"));
        confirm.findViewById(R.id.done_btn).performClick();
        idleJustOver(1);

        // Confirming returns to the dashboard before the row count is checked.
        assertEquals(R.id.dashboardFragment, currentDestination(activity));
        // The delete is checked in the table itself as well as in the list.
        assertTrue("row deleted", waitFor(60, Duration.ofMillis(100), () -> countRows() == 1));
        RecyclerView rest = activity.findViewById(R.id.mRecycleView);
        assertTrue("the other card listed", waitFor(60, Duration.ofMillis(100), () -> rest.getChildCount() == 1
                && texts(rest.getChildAt(0)).contains("Team news")));
        // Search finds the deleted script no more.
        ((EditText) activity.findViewById(R.id.et)).setText("Weekly");
        // With "Weekly" typed as the search, an empty list shows the row is gone from search as
        // well as from the unfiltered view.
        assertTrue("deleted script not found", waitFor(60, Duration.ofMillis(100), () -> rest.getChildCount() == 0));
    }

    @Test
    public void cancelledDeleteKeepsScript() throws Exception {
        insertScripts(app, script(6_000L, "Keep me", "Keep me"));
        MainActivity activity = openDashboard(app);
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("script listed", waitFor(60, Duration.ofMillis(100), () -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        idleJustOver(1);
        activity.findViewById(R.id.ivDelete).performClick();
        idleJustOver(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel_btn).performClick();
        idleJustOver(1);
        // Cancel dismisses the dialog and leaves the detail screen in place.
        assertTrue(!confirm.isShowing());
        assertEquals(R.id.savedFragment, currentDestination(activity));
        // The pause gives any background delete time to land, so a count of 1 afterwards means no
        // delete ran.
        Thread.sleep(300);
        assertEquals(1, countRows());

        // The detail's back arrow: the dashboard lists the card again.
        Toolbar toolbar = activity.findViewById(R.id.nav_host_fragment).findViewById(R.id.toolbar);
        // The back arrow is found by type among the toolbar's children; every ImageButton child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idleJustOver(1);
        // Back from the detail returns to the dashboard destination.
        assertEquals(R.id.dashboardFragment, currentDestination(activity));
        RecyclerView again = activity.findViewById(R.id.mRecycleView);
        assertTrue("card listed again", waitFor(60, Duration.ofMillis(100), () -> again.getChildCount() == 1));
    }

    /**
     * Counts ScriptModel rows on a new thread so the query stays off the main thread, and waits at
     * most 5 s for it. The array starts at -1, so a reader that has not finished in time or throws
     * leaves -1, which fails the callers' expected counts.
     */
    private int countRows() {
        int[] count = {-1};
        Thread reader = new Thread(() -> {
            try (Cursor c = ScriptRepository.getDatabase(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM ScriptModel")) {
                c.moveToFirst();
                count[0] = c.getInt(0);
            }
        });
        reader.start();
        try {
            reader.join(5000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the caller; the count returned is whatever the
            // reader has set so far, possibly -1.
            Thread.currentThread().interrupt();
        }
        return count[0];
    }
}
