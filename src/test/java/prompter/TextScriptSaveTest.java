package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.imaging.ScriptRepository;

/** T2: a script typed in the text editor is saved as a row of the script database. */
@RunWith(RobolectricTestRunner.class)
public class TextScriptSaveTest {
    private Application app;

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field instance = ScriptRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void typedScriptIsSavedAndOpensRecording() throws Exception {
        MainActivity activity = openTextEditor();
        EditText editor = activity.findViewById(R.id.etScript);
        View next = activity.findViewById(R.id.actionNext);
        assertFalse("Next hidden while empty", next.isShown());

        editor.setText("Welcome to the show\nToday we talk about phones.");
        idle(1);
        assertTrue("Next shows once text is typed", next.isShown());
        next.performClick();
        idle(2);

        assertEquals(R.id.recordFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        List<String[]> rows = waitForRows(1);
        assertEquals(1, rows.size());
        assertEquals("Welcome to the show", rows.get(0)[0]);
        assertEquals("Welcome to the show\nToday we talk about phones.", rows.get(0)[1]);
    }

    @Test
    public void blankScriptIsNotSaved() throws Exception {
        MainActivity activity = openTextEditor();
        EditText editor = activity.findViewById(R.id.etScript);
        editor.setText("   ");
        idle(1);
        activity.findViewById(R.id.actionNext).performClick();
        idle(2);
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.textFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        Thread.sleep(500);
        assertEquals(0, readRows().size());
    }

    /** Opens the dashboard as the recorder does, then its add menu and the text-script entry. */
    private MainActivity openTextEditor() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        idle(2);
        activity.findViewById(R.id.actionAdd).performClick();
        idle(1);
        activity.findViewById(R.id.llText).performClick();
        idle(2);
        assertEquals(R.id.textFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    private List<String[]> waitForRows(int count) throws Exception {
        List<String[]> rows = readRows();
        for (int i = 0; i < 50 && rows.size() < count; i++) {
            Thread.sleep(100);
            idle(0);
            rows = readRows();
        }
        return rows;
    }

    /** Reads the table off the main thread, as Room requires. */
    private List<String[]> readRows() throws Exception {
        List<String[]> rows = new ArrayList<>();
        Thread reader = new Thread(() -> {
            try (Cursor c = ScriptRepository.getDatabase(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT scriptTittle, scriptText FROM ScriptModel")) {
                while (c.moveToNext()) {
                    rows.add(new String[] {c.getString(0), c.getString(1)});
                }
            }
        });
        reader.start();
        reader.join(5000);
        return rows;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 100));
    }
}
