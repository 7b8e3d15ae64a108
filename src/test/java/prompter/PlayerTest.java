/*
 * Follows a recorded script's video from the script detail into the player and through its
 * actions. A small file in a temporary directory is saved as the script's video path. The script
 * is opened from the dashboard, and its thumbnail leads to the player destination. The test then
 * checks the video view's path and toolbar title, the share chooser and the trimmer intent. Last
 * comes the delete confirmation, which must remove the file, return to the dashboard and clear the
 * script's video columns. readVideoColumns reads those columns with a raw query on its own thread.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.model.ScriptModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.imaging.ScriptRepository;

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
        // The reset leaves the inserted script as the only row, which openOnlyScript needs since
        // it waits for exactly one card.
        freshScriptDatabase();
    }

    @Test
    public void playShareTrimAndDeleteTheScriptsVideo() throws Exception {
        File video = new File(Files.createTempDirectory("dcim").toFile(), "talk.mp4");
        // A few bytes are written so the file exists and its removal can be checked after the
        // delete.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ScriptModel model = script(8_000L, "Recorded talk", "Thanks for watching.");
        model.videoPath = video.getAbsolutePath();
        // The row is later found by created_at = 8000, the createdAt given above, not by this
        // updatedAt.
        model.updatedAt = 4_000L;
        insertScripts(app, model);

        MainActivity activity = openOnlyScript(app);
        TextView duration = activity.findViewById(R.id.tvStamp);
        // Detail and card share the title's id, so the test waits on the detail's stamp text to
        // know the detail is shown.
        assertTrue("detail shows the recording", waitFor(() -> "00:04".contentEquals(duration.getText())));
        activity.findViewById(R.id.ivVideo).performClick();
        idleHalfSecond();
        // currentDestination reads the nav_host_fragment controller, so this checks navigation,
        // not just a view.
        assertEquals(R.id.playerFragment, currentDestination(activity));

        // The player is the first fragment under the nav host's child manager. Its own view is
        // searched so ids on other screens are not matched.
        android.view.View player = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0).requireView();
        VideoView videoView = player.findViewById(R.id.video);
        assertEquals(video.getAbsolutePath(), shadowOf(videoView).getVideoPath());
        // The toolbar title is the file name alone, without its directory.
        assertEquals("talk.mp4", String.valueOf(((Toolbar) player.findViewById(R.id.toolbar)).getTitle()));

        activity.findViewById(R.id.llShare).performClick();
        // The share click starts a chooser, and the real share intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The stream is the plain absolute path parsed as a Uri and compared to the same parse.
        assertEquals(Uri.parse(video.getAbsolutePath()), streams.get(0));

        activity.findViewById(R.id.llEdit).performClick();
        // The trimmer is started for a result, so it is read from the activity's shadow, not the
        // application's.
        Intent trim = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.gowtham.library.ui.ActVideoTrimmer", trim.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), trim.getStringExtra("trim_video_uri"));

        activity.findViewById(R.id.llDelete).performClick();
        idleHalfSecond();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("delete confirmation shows", confirm);
        // done_btn confirms the delete.
        confirm.findViewById(R.id.done_btn).performClick();
        idleHalfSecond();
        assertFalse("video file deleted", video.exists());
        assertEquals(R.id.dashboardFragment, currentDestination(activity));
        // "null|0" means the path column reads as null and the duration as 0. It is polled because
        // the update may land after the navigation.
        assertTrue("script keeps no video", waitFor(() -> "null|0".equals(readVideoColumns())));
    }

    private String readVideoColumns() {
        // The one-element array lets the lambda hand back its result; it stays "" if no row
        // matches or the thread is not done in time.
        String[] out = {""};
        // The read runs on its own thread, as the inserts in insertScripts do.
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
            // Waits at most five seconds; whatever out[0] holds then is returned.
            reader.join(5000);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        return out[0];
    }
}
