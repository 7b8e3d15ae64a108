/*
 * Checks that text typed in the script editor becomes a ScriptModel row and leads to the record
 * screen, and that a blank script is refused. Each test opens the editor from the dashboard's add
 * menu through PrompterScreens.openFromAddMenu, types into etScript and taps Next. It then checks
 * the destination, the toast and the table. readRows queries the table on a worker thread, and
 * waitForRows repeats it until the expected count appears.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.currentDestination;
import static prompter.PrompterScreens.freshScriptDatabase;
import static prompter.PrompterScreens.idleJustOver;
import static prompter.PrompterScreens.openFromAddMenu;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.imaging.ScriptRepository;

/** T2: a script typed in the text editor is saved as a row of the script database. */
@RunWith(RobolectricTestRunner.class)
public class TextScriptSaveTest {
    /**
     * Set in freshDatabase before each test; readRows uses it to reach the database.
     */
    private Application app;

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        freshScriptDatabase();
        // With camera and microphone granted, the Text action opens the editor directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void typedScriptIsSavedAndOpensRecording() throws Exception {
        MainActivity activity = openFromAddMenu(app, R.id.llText, R.id.textFragment);
        EditText editor = activity.findViewById(R.id.etScript);
        View next = activity.findViewById(R.id.actionNext);
        // Next must be hidden while the editor is empty and appear once text is typed.
        assertFalse("Next hidden while empty", next.isShown());

        editor.setText("Welcome to the show\nToday we talk about phones.");
        idleJustOver(1);
        assertTrue("Next shows once text is typed", next.isShown());
        next.performClick();
        idleJustOver(2);

        assertEquals(R.id.recordFragment, currentDestination(activity));
        List<String[]> rows = waitForRows(1);
        assertEquals(1, rows.size());
        // The title is the first line of the typed text, and the body is the whole text with its
        // newline.
        assertEquals("Welcome to the show", rows.get(0)[0]);
        assertEquals("Welcome to the show\nToday we talk about phones.", rows.get(0)[1]);
    }

    @Test
    public void blankScriptIsNotSaved() throws Exception {
        MainActivity activity = openFromAddMenu(app, R.id.llText, R.id.textFragment);
        EditText editor = activity.findViewById(R.id.etScript);
        // Whitespace-only text counts as blank.
        editor.setText("   ");
        idleJustOver(1);
        // performClick fires the listener even if the button is hidden, so the blank-text check
        // itself is exercised.
        activity.findViewById(R.id.actionNext).performClick();
        idleJustOver(2);
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.textFragment, currentDestination(activity));
        // The wait gives any background insert time to land before the empty table is asserted.
        Thread.sleep(500);
        assertEquals(0, readRows().size());
    }

    /**
     * Polls up to 50 times, 100 ms apart, stopping once at least count rows exist; it returns the
     * last read either way, so callers assert the size themselves.
     */
    private List<String[]> waitForRows(int count) throws Exception {
        List<String[]> rows = readRows();
        for (int i = 0; i < 50 && rows.size() < count; i++) {
            Thread.sleep(100);
            // Lets main-looper work that leads to the insert run between reads.
            idleJustOver(0);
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
                    // Each row holds the title, then the body, in the order the SELECT names them.
                    rows.add(new String[] {c.getString(0), c.getString(1)});
                }
            }
        });
        reader.start();
        // join waits at most 5 s before the list is returned.
        reader.join(5000);
        return rows;
    }
}
