/*
 * Checks what the dashboard shows for its two database states. With no rows, only the empty-state
 * view appears and the count bar is gone. With two saved scripts, the list, the count bar and its
 * total appear and the empty state is gone. Each test starts from a reset repository and opens the
 * dashboard through open, which runs the main looper two seconds. The views are then polled
 * because rows load asynchronously.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.freshScriptDatabase;
import static prompter.PrompterScreens.insertScripts;
import static prompter.PrompterScreens.openDashboard;
import static prompter.PrompterScreens.script;
import static prompter.PrompterScreens.texts;
import static prompter.PrompterScreens.waitFor;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** T1: the teleprompter dashboard lists the scripts saved in its database, or its empty state. */
@RunWith(RobolectricTestRunner.class)
public class DashboardListTest {
    private Application app;

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Without this reset the repository would hand back the database of an earlier test, rows
        // included.
        freshScriptDatabase();
    }

    @Test
    public void emptyDatabaseShowsEmptyState() {
        MainActivity activity = open();
        View noData = activity.findViewById(R.id.clNoData);
        // 100 tries of 100 ms each gives about ten seconds of looper time, in finer steps than the
        // helper's default of 500 ms.
        assertTrue("empty state shows", waitFor(100, Duration.ofMillis(100), noData::isShown));
        // The count bar must be GONE, not merely hidden, when there is nothing to count.
        assertEquals(View.GONE, activity.findViewById(R.id.clCount).getVisibility());
    }

    @Test
    public void savedScriptsAreListedNewestFirstWithCount() throws Exception {
        insertScripts(app, script(1_000L, "Morning news", "Good morning"),
                script(2_000L, "Product pitch", "Our new phone"));

        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        // Waits for three things: an adapter, two items in it, and two laid-out child views. Items
        // can exist before their views are bound.
        assertTrue("two rows listed", waitFor(100, Duration.ofMillis(100), () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        assertTrue(activity.findViewById(R.id.clCount).isShown());
        // Compared as a literal string, not against a string resource.
        assertEquals("Total scripts: 2", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.clNoData).getVisibility());
        String first = texts(list.getChildAt(0));
        String second = texts(list.getChildAt(1));
        // Newest first: the script created at 2 000 is row 0, and its card shows the content as
        // well as the title.
        assertTrue(first, first.contains("Product pitch") && first.contains("Our new phone"));
        assertTrue(second, second.contains("Morning news"));
    }

    private MainActivity open() {
        MainActivity activity = openDashboard(app);
        // Two seconds of looper time lets delayed work posted during activity start run before
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(activity.findViewById(R.id.mRecycleView));
        return activity;
    }
}
