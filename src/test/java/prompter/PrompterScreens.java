package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.model.ScriptModel;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.imaging.ScriptRepository;
import app.storage.AppComponentHolder;

/** The teleprompter tests' shared steps: its script database, its dashboard, waiting on the main looper. */
final class PrompterScreens {

    private PrompterScreens() {
    }

    /** The repository keeps one database per process; each test gets its own, in its own files. */
    static void freshScriptDatabase() throws Exception {
        Field instance = ScriptRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static ScriptModel script(long createdAt, String title, String content) {
        ScriptModel script = new ScriptModel();
        script.createdAt = createdAt;
        script.title = title;
        script.content = content;
        return script;
    }

    /** Saves the scripts through the app's own DAO, off the main thread as Room requires. */
    static void insertScripts(Application app, ScriptModel... scripts) throws InterruptedException {
        AppComponentHolder dao = ScriptRepository.getDatabase(app).scriptDao();
        Thread writer = new Thread(() -> {
            for (ScriptModel script : scripts) {
                dao.insertScript(script);
            }
        });
        writer.start();
        writer.join(5000);
    }

    /** As the recorder's More page opens it: a plain intent to the teleprompter's MainActivity. */
    static MainActivity openDashboard(Application app) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
    }

    /**
     * Opens the dashboard as the recorder does and taps its one script's card; the detail opens (its
     * title has the card title's id, so a test waits for the detail's text).
     */
    static MainActivity openOnlyScript(Application app) {
        MainActivity activity = openDashboard(app);
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("script listed", waitFor(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        idleHalfSecond();
        return activity;
    }

    /** Opens the dashboard as the recorder does, then its add menu and the given entry, which leads to the destination. */
    static MainActivity openFromAddMenu(Application app, int entry, int destination) {
        MainActivity activity = openDashboard(app);
        idleJustOver(2);
        activity.findViewById(R.id.actionAdd).performClick();
        idleJustOver(1);
        activity.findViewById(entry).performClick();
        idleJustOver(2);
        assertEquals(destination, currentDestination(activity));
        return activity;
    }

    static int currentDestination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Waits (the main looper half a second a try) until the condition holds; false if it never does. */
    static boolean waitFor(BooleanSupplier condition) {
        return waitFor(60, Duration.ofMillis(500), condition);
    }

    /** Runs the main looper for the given time, then checks the condition, up to the given tries. */
    static boolean waitFor(int tries, Duration idling, BooleanSupplier condition) {
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(idling);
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

    /** The shown texts of the view tree, each followed by '|'. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    static void idleHalfSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Runs the main looper for the given seconds and 100 ms more. */
    static void idleJustOver(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
    }
}
