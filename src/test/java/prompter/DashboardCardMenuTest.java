/*
 * Exercises the dashboard card popup end to end on a real Room database. Two scripts are inserted
 * through the shared helpers, the dashboard is opened, and the test waits until both cards are
 * bound before acting. choose opens a card's popup from its title and returns whatever dialog the
 * picked entry shows. The rename is tried with an empty name first and then a real one. The delete
 * then targets card 0, which after the rename is the other script.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.freshScriptDatabase;
import static prompter.PrompterScreens.idleHalfSecond;
import static prompter.PrompterScreens.insertScripts;
import static prompter.PrompterScreens.openDashboard;
import static prompter.PrompterScreens.script;
import static prompter.PrompterScreens.texts;
import static prompter.PrompterScreens.waitFor;
import static testing.Screens.findText;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** T1: a card's popup (its title) renames a script, refusing an empty name, and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class DashboardCardMenuTest {
    /**
     * JUnit builds a new test instance for each test method, so this reads the application
     * Robolectric set up for that method.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cardPopupRenamesAndDeletes() throws Exception {
        // Clears the repository's cached database before inserting, so rows from an earlier test
        // cannot show up here.
        freshScriptDatabase();
        insertScripts(app, script(1_000L, "Morning news", "Good morning"), script(2_000L, "Product pitch", "Our phone"));
        MainActivity activity = openDashboard(app);
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        // Cards are bound asynchronously, so the looper runs until both rows exist. Newest comes
        // first: card 0 is "Product pitch" (created 2 000) and card 1 is "Morning news" (created 1
        // 000).
        assertTrue("two cards", waitFor(() -> list.getChildCount() == 2));

        Dialog rename = choose(list, 1, "Rename");
        EditText name = rename.findViewById(R.id.et);
        // The rename field is prefilled with the card's current title, which shows the popup acted
        // on card 1.
        assertEquals("Morning news", name.getText().toString());
        name.setText("");
        rename.findViewById(R.id.done_btn).performClick();
        // An empty name must leave the dialog open and show the please_enter_text toast. That
        // toast is compared against the string resource, not a literal.
        assertTrue("empty name refused", rename.isShowing());
        assertEquals(app.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
        name.setText("Evening news");
        rename.findViewById(R.id.done_btn).performClick();
        // texts joins each shown text with '|', so "Evening news|" matches the whole title. Both
        // conditions are polled because the list refreshes later.
        assertTrue("renamed", waitFor(() -> texts(list).contains("Evening news|") && !texts(list).contains("Morning")));

        // Card 0 is still "Product pitch", so deleting it must leave only the renamed script, as
        // checked below.
        Dialog delete = choose(list, 0, "Delete");
        delete.findViewById(R.id.done_btn).performClick();
        assertTrue("one card left", waitFor(() -> list.getChildCount() == 1));
        String shown = texts(list);
        assertTrue(shown, shown.contains("Evening news|") && !shown.contains("Product pitch"));
    }

    /** Opens the card's popup from its title, picks the entry, and returns the dialog it shows. */
    private Dialog choose(RecyclerView list, int card, String entry) {
        // The popup hangs off the title view; the card's own click is what openOnlyScript uses to
        // open the detail.
        list.getChildAt(card).findViewById(R.id.tvTittle).performClick();
        idleHalfSecond();
        // Robolectric records the latest popup window; its content view is cast to the ListView of
        // entries.
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        View row = findText(items, entry);
        int position = items.getPositionForView(row);
        // The click goes through the list's item listener with the row's real position and id, as
        // a tap would.
        items.performItemClick(row, position, items.getItemIdAtPosition(position));
        idleHalfSecond();
        // Returns the latest dialog overall, whichever one the chosen entry showed.
        return ShadowDialog.getLatestDialog();
    }
}
