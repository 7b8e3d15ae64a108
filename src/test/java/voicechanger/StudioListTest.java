package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.find;
import static testing.Screens.findTextContaining;
import static testing.Screens.nextStarted;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenix.voiceavatar.changer.activity.CreationActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.MusicPlayerActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.audio.list.AudioMenuHost;

/** V7: voices saved by SaveActivity (app external files, Voice_change_*.mp3) in "My voices": listed, sorted, played. */
@RunWith(RobolectricTestRunner.class)
public class StudioListTest {

    /** V7 joined: the menu's "My voices" lists a voice SaveActivity saved; tapping its row plays it. */
    @Test
    public void myVoicesListsSavedVoiceWhoseRowPlaysIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File saved = savedVoice(app, "Voice_change_1700000000000_Robot", 1_700_000_000_000L);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.ll_my_voice).performClick();
        CreationActivity studio = Robolectric.buildActivity(CreationActivity.class,
                nextStarted(app, CreationActivity.class)).setup().get();
        View root = studio.getWindow().getDecorView();
        TextView row = null;
        for (int i = 0; i < 50 && row == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            row = findTextContaining(root, "Voice_change_1700000000000_Robot");
        }
        assertNotNull("saved voice listed", row);
        assertTrue(row.isShown());

        RecyclerView list = find(root, RecyclerView.class, r -> r.getAdapter() instanceof AudioMenuHost);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = nextStarted(app, MusicPlayerActivity.class);
        assertEquals(saved.getPath(), player.getStringExtra("key_path_voice"));
    }

    @Test
    public void sortIconShowsWithTwoVoicesAndFlipsNewestFirstToOldestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File older = savedVoice(app, "Voice_change_1_Robot", 1_600_000_000_000L);
        File newer = savedVoice(app, "Voice_change_2_Girl", 1_700_000_000_000L);
        CreationActivity studio = Robolectric.buildActivity(CreationActivity.class,
                new Intent(app, CreationActivity.class)).setup().get();
        View root = studio.getWindow().getDecorView();
        for (int i = 0; i < 50 && findTextContaining(root, "Voice_change_1_Robot") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("newest first", top(root, "Voice_change_2_Girl") < top(root, "Voice_change_1_Robot"));
        assertTrue("sort shows with two voices", CreationActivity.statusView.isShown());

        CreationActivity.statusView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("oldest first", top(root, "Voice_change_1_Robot") < top(root, "Voice_change_2_Girl"));
    }

    private static File savedVoice(Application app, String name, long modified) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name + ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[2048]);
        }
        file.setLastModified(modified);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(file.getAbsolutePath())),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        return file;
    }

    private static int top(View root, String text) {
        TextView row = findTextContaining(root, text);
        assertNotNull(text + " listed", row);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        return at[1];
    }
}
