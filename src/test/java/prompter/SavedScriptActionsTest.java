package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.model.ScriptModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.imaging.ScriptRepository;
import app.storage.AppComponentHolder;

/** T3: the script detail's share and edit icons (SavedScriptClickListener) share it and open the editor. */
@RunWith(RobolectricTestRunner.class)
public class SavedScriptActionsTest {

    @Test
    public void shareIconSharesTheRecordingAndEditIconOpensTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field instance = ScriptRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppComponentHolder dao = ScriptRepository.getDatabase(app).scriptDao();
        ScriptModel model = new ScriptModel();
        model.createdAt = 9_000L;
        model.title = "Demo day";
        model.content = "Today we show the demo.";
        model.videoPath = "content://media/external/video/media/7";
        Thread writer = new Thread(() -> dao.insertScript(model));
        writer.start();
        writer.join(5000);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("script listed", waitFor(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        TextView title = activity.findViewById(R.id.tvTittle);
        assertTrue(waitFor(() -> "Demo day".contentEquals(title.getText())));

        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse("content://media/external/video/media/7"), streams.get(0));
        assertEquals("Demo day", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Today we show the demo.", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(R.id.savedFragment, destination(activity));

        activity.findViewById(R.id.ivEdit).performClick();
        idle();
        assertEquals(R.id.editFragment, destination(activity));
        assertEquals("Today we show the demo.", ((EditText) activity.findViewById(R.id.etScript)).getText().toString());
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 60; i++) {
            idle();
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
