/*
 * Checks that the detail screen of one saved script shares its recording and opens the editor. The
 * single test seeds a fresh database with one script whose videoPath is a content URI and opens
 * that script through the PrompterScreens helpers. It then clicks the share icon and reads the
 * intent nested in the started activity. Last, it clicks the edit icon and checks the destination
 * and the editor text. The share click must leave the app on the saved-script destination, or the
 * edit icon looked up afterwards would not be on screen.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.currentDestination;
import static prompter.PrompterScreens.freshScriptDatabase;
import static prompter.PrompterScreens.idleHalfSecond;
import static prompter.PrompterScreens.insertScripts;
import static prompter.PrompterScreens.openDashboard;
import static prompter.PrompterScreens.openOnlyScript;
import static prompter.PrompterScreens.script;
import static prompter.PrompterScreens.waitFor;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;


import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.model.ScriptModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** T3: the script detail's share and edit icons (SavedScriptClickListener) share it and open the editor. */
@RunWith(RobolectricTestRunner.class)
public class SavedScriptActionsTest {

    @Test
    public void shareIconSharesTheRecordingAndEditIconOpensTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        freshScriptDatabase();
        ScriptModel model = script(9_000L, "Demo day", "Today we show the demo.");
        // A content URI is set here so the share assertion below can compare the exact stream URI.
        model.videoPath = "content://media/external/video/media/7";
        insertScripts(app, model);

        MainActivity activity = openOnlyScript(app);
        TextView title = activity.findViewById(R.id.tvTittle);
        assertTrue(waitFor(() -> "Demo day".contentEquals(title.getText())));

        // Clearing the started-activity queue makes getNextStartedActivity return the intent fired
        // by the share click, not one left over from opening the screen.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.ivShare).performClick();
        // The started intent wraps the real share intent under EXTRA_INTENT, so the stream,
        // subject and text are read from that inner intent.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse("content://media/external/video/media/7"), streams.get(0));
        assertEquals("Demo day", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Today we show the demo.", share.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing hands control to another activity, so the app itself must still be on the
        // saved-script destination.
        assertEquals(R.id.savedFragment, currentDestination(activity));

        activity.findViewById(R.id.ivEdit).performClick();
        // Opening the editor goes through navigation, so the looper is idled before the
        // destination and the prefilled body are checked.
        idleHalfSecond();
        assertEquals(R.id.editFragment, currentDestination(activity));
        assertEquals("Today we show the demo.", ((EditText) activity.findViewById(R.id.etScript)).getText().toString());
    }
}
