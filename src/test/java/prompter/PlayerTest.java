package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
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

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.imaging.ScriptRepository;
import app.storage.AppComponentHolder;

/**
 * T5: a recorded script's video opens in the player from the script's detail (thumbnail), plays,
 * is shared, handed to the trimmer, and deleted (the file goes and the script forgets it).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private Application app;

    @Before
    public void freshDatabase() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field instance = ScriptRepository.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void playShareTrimAndDeleteTheScriptsVideo() throws Exception {
        File video = new File(Files.createTempDirectory("dcim").toFile(), "talk.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        AppComponentHolder dao = ScriptRepository.getDatabase(app).scriptDao();
        ScriptModel model = new ScriptModel();
        model.createdAt = 8_000L;
        model.title = "Recorded talk";
        model.content = "Thanks for watching.";
        model.videoPath = video.getAbsolutePath();
        model.updatedAt = 4_000L;
        Thread writer = new Thread(() -> dao.insertScript(model));
        writer.start();
        writer.join(5000);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("script listed", waitFor(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        idle();
        TextView duration = activity.findViewById(R.id.tvStamp);
        assertTrue("detail shows the recording", waitFor(() -> "00:04".contentEquals(duration.getText())));
        activity.findViewById(R.id.ivVideo).performClick();
        idle();
        assertEquals(R.id.playerFragment, destination(activity));

        android.view.View player = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0).requireView();
        VideoView videoView = player.findViewById(R.id.video);
        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoPath());
        assertEquals("talk.mp4", String.valueOf(((Toolbar) player.findViewById(R.id.toolbar)).getTitle()));

        activity.findViewById(R.id.llShare).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        assertEquals(Uri.parse(video.getAbsolutePath()), streams.get(0));

        activity.findViewById(R.id.llEdit).performClick();
        Intent trim = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.gowtham.library.ui.ActVideoTrimmer", trim.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), trim.getStringExtra("trim_video_uri"));

        activity.findViewById(R.id.llDelete).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("delete confirmation shows", confirm);
        confirm.findViewById(R.id.done_btn).performClick();
        idle();
        assertFalse("video file deleted", video.exists());
        assertEquals(R.id.dashboardFragment, destination(activity));
        assertTrue("script keeps no video", waitFor(() -> "null|0".equals(readVideoColumns())));
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private String readVideoColumns() {
        String[] out = {""};
        Thread reader = new Thread(() -> {
            try (Cursor c = ScriptRepository.getDatabase(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT scriptVideoPath, scriptVideoDuration FROM ScriptModel WHERE created_at = 8000")) {
                if (c.moveToFirst()) {
                    out[0] = c.getString(0) + "|" + c.getLong(1);
                }
            }
        });
        reader.start();
        try {
            reader.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return out[0];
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
