package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.model.ScriptModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.imaging.ScriptRepository;
import app.storage.AppComponentHolder;

/** T3: a saved script opened from the dashboard is deleted from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ScriptDetailDeleteTest {
    private Application app;

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field instance = ScriptRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void confirmedDeleteRemovesScriptAndReturnsToEmptyDashboard() throws Exception {
        insert(5_000L, "Weekly update", "This week we shipped the new player.");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("script listed", waitFor(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        idle(1);
        assertEquals(R.id.savedFragment, currentDestination(activity));
        TextView title = activity.findViewById(R.id.tvTittle);
        assertTrue("detail shows the script", waitFor(() -> "Weekly update".contentEquals(title.getText())));
        assertEquals("This week we shipped the new player.",
                ((TextView) activity.findViewById(R.id.textNote)).getText().toString());

        activity.findViewById(R.id.ivDelete).performClick();
        idle(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("delete confirmation shows", confirm);
        confirm.findViewById(R.id.done_btn).performClick();
        idle(1);

        assertEquals(R.id.dashboardFragment, currentDestination(activity));
        assertTrue("row deleted", waitFor(() -> countRows() == 0));
        assertTrue("dashboard shows the empty state",
                waitFor(() -> activity.findViewById(R.id.clNoData).isShown()));
    }

    @Test
    public void cancelledDeleteKeepsScript() throws Exception {
        insert(6_000L, "Keep me", "Keep me");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("script listed", waitFor(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        idle(1);
        activity.findViewById(R.id.ivDelete).performClick();
        idle(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.cancel_btn).performClick();
        idle(1);
        assertTrue(!confirm.isShowing());
        assertEquals(R.id.savedFragment, currentDestination(activity));
        Thread.sleep(300);
        assertEquals(1, countRows());
    }

    /** Saves a script through the app's own DAO, off the main thread as Room requires. */
    private void insert(long createdAt, String title, String content) throws InterruptedException {
        AppComponentHolder dao = ScriptRepository.getDatabase(app).scriptDao();
        ScriptModel script = new ScriptModel();
        script.createdAt = createdAt;
        script.title = title;
        script.content = content;
        Thread writer = new Thread(() -> dao.insertScript(script));
        writer.start();
        writer.join(5000);
    }

    private static int currentDestination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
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

    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 60; i++) {
            idle(0);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
    }
}
