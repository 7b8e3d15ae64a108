package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.imaging.ScriptRepository;
import app.storage.AppComponentHolder;

/** T1: the teleprompter dashboard lists the scripts saved in its database, or its empty state. */
@RunWith(RobolectricTestRunner.class)
public class DashboardListTest {
    private Application app;

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The repository keeps one database per process; each test gets its own, in its own files.
        Field instance = ScriptRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void emptyDatabaseShowsEmptyState() {
        MainActivity activity = open();
        View noData = activity.findViewById(R.id.clNoData);
        assertTrue("empty state shows", waitFor(noData::isShown));
        assertEquals(View.GONE, activity.findViewById(R.id.clCount).getVisibility());
    }

    @Test
    public void savedScriptsAreListedNewestFirstWithCount() throws Exception {
        AppComponentHolder dao = ScriptRepository.getDatabase(app).scriptDao();
        Thread writer = new Thread(() -> {
            dao.insertScript(script(1_000L, "Morning news", "Good morning"));
            dao.insertScript(script(2_000L, "Product pitch", "Our new phone"));
        });
        writer.start();
        writer.join(5000);

        MainActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("two rows listed", waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2));
        assertTrue(activity.findViewById(R.id.clCount).isShown());
        assertEquals("Total scripts: 2", ((TextView) activity.findViewById(R.id.tvCount)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.clNoData).getVisibility());
        String first = texts(list.getChildAt(0));
        String second = texts(list.getChildAt(1));
        assertTrue(first, first.contains("Product pitch") && first.contains("Our new phone"));
        assertTrue(second, second.contains("Morning news"));
    }

    private MainActivity open() {
        // As the recorder's More page opens it: a plain intent to the teleprompter's MainActivity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(activity.findViewById(R.id.mRecycleView));
        return activity;
    }

    private static ScriptModel script(long createdAt, String title, String content) {
        ScriptModel script = new ScriptModel();
        script.createdAt = createdAt;
        script.title = title;
        script.content = content;
        return script;
    }

    private static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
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

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }
}
