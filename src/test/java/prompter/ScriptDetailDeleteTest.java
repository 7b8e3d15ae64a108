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
import static prompter.PrompterScreens.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.widget.TextView;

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

/** T3: a saved script opened from the dashboard is deleted from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ScriptDetailDeleteTest {
    private Application app;

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        freshScriptDatabase();
    }

    @Test
    public void confirmedDeleteRemovesScriptAndReturnsToEmptyDashboard() throws Exception {
        insertScripts(app, script(5_000L, "Weekly update", "This week we shipped the new player."));

        MainActivity activity = openDashboard(app);
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("script listed", waitFor(60, Duration.ofMillis(100), () -> list.getChildCount() == 1));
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
        confirm.findViewById(R.id.done_btn).performClick();
        idleJustOver(1);

        assertEquals(R.id.dashboardFragment, currentDestination(activity));
        assertTrue("row deleted", waitFor(60, Duration.ofMillis(100), () -> countRows() == 0));
        assertTrue("dashboard shows the empty state",
                waitFor(60, Duration.ofMillis(100), () -> activity.findViewById(R.id.clNoData).isShown()));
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
        assertTrue(!confirm.isShowing());
        assertEquals(R.id.savedFragment, currentDestination(activity));
        Thread.sleep(300);
        assertEquals(1, countRows());
    }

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
            Thread.currentThread().interrupt();
        }
        return count[0];
    }
}
