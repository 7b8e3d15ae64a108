/*
 * Drives the teleprompter recording flow that starts from a saved script's detail screen, with
 * camera and microphone granted and a small temporary .mp4 set on Recorder.testClip.
 * openRecordScreen and recordFromDetail reach the record screen and wait for the camera binding,
 * and recordFragment fetches the fragment shown there. runTasksUntil steps the main looper one
 * task at a time while ShadowSystemClock advances the timer, and waitForRow reads the script row
 * on a background thread. The tests check the size and speed bars, the timer with and without a
 * pause, the MediaStore insert and stored duration, a new copy's separate video, and a denied
 * microphone.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.currentDestination;
import static prompter.PrompterScreens.freshScriptDatabase;
import static prompter.PrompterScreens.idleHalfSecond;
import static prompter.PrompterScreens.insertScripts;
import static prompter.PrompterScreens.openDashboard;
import static prompter.PrompterScreens.openOnlyScript;
import static prompter.PrompterScreens.script;
import static prompter.PrompterScreens.texts;
import static prompter.PrompterScreens.waitFor;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.fragments.RecordFragment;
import com.tools.prompter.helper.ScrollTextView;
import com.tools.prompter.model.ScriptModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.imaging.ScriptRepository;

/**
 * T4: a saved script is recorded with the teleprompter (script detail → record); the scrolling
 * text follows the size and speed bars, the timer runs, and the finished video is joined to the
 * script (its URI and duration stored in the database).
 */
@RunWith(RobolectricTestRunner.class)
public class TeleprompterRecordTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        freshScriptDatabase();
        // Both permissions are granted up front so the record button starts capture; the
        // microphone test revokes RECORD_AUDIO only after the screen is open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The stand-in camera records this clip (a test's own call on the stand-in).
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // A static field, so it is shared by every test in the JVM; tearDown resets it to null.
        Recorder.testClip = clip;
    }

    @After
    public void tearDown() {
        Recorder.testClip = null;
    }

    @Test
    public void recordingIsSavedAndJoinedToItsScript() throws Exception {
        MainActivity activity = openRecordScreen();
        RecordFragment fragment = recordFragment(activity);
        ScrollTextView script = activity.findViewById(R.id.tv);
        assertTrue("script shown", waitFor(() -> "Hello everyone, welcome to the launch.".contentEquals(script.getText())));

        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(40);
        ((SeekBar) activity.findViewById(R.id.sbSpeed)).setProgress(10);
        // Size progress 40 becomes 40 sp, so the pixel size is 40 times scaledDensity, e.g. 80 px
        // at a scaledDensity of 2.0.
        assertEquals(40f * app.getResources().getDisplayMetrics().scaledDensity, script.getTextSize(), 0.01f);
        // Progress 10 on the speed bar must yield a speed of exactly 40; the zero tolerance pins
        // that mapping.
        assertEquals(40f, script.speed, 0f);

        activity.findViewById(R.id.actionRecord).performClick();
        // Starting capture completes through posted tasks, so tasks run one by one until the
        // fragment reports recording.
        runTasksUntil(() -> fragment.recording);
        assertEquals(View.GONE, activity.findViewById(R.id.actionRecord).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.actionDone).getVisibility());
        assertFalse("script scrolls", script.isPaused);
        TextView timer = activity.findViewById(R.id.recordingTime);
        // The timer reads the shadow clock, so moving it 3 s and letting the next tick run shows
        // 00:00:03.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        runTasksUntil(() -> "00:00:03".contentEquals(timer.getText()));

        activity.findViewById(R.id.actionDone).performClick();
        // Both conditions are needed, because recording can turn false while the save's follow-up
        // tasks are still queued on the main looper.
        runTasksUntil(() -> !fragment.recording && shadowOf(Looper.getMainLooper()).isIdle());
        idleHalfSecond();
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.actionRecord).getVisibility());

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        // Exactly one MediaStore insert, the finished clip, filed under DCIM/Screen Recorder with
        // an .mp4 display name.
        assertEquals(1, inserts.size());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals("DCIM/Screen Recorder", values.getAsString("relative_path"));
        assertTrue(values.getAsString("_display_name").endsWith(".mp4"));
        // The row is updated off the main thread, so waitForRow polls until the video path is set.
        String[] row = waitForRow(r -> r[0] != null);
        assertTrue(row[0], row[0].startsWith("content://media/external/video/media/"));
        // The duration is stored in milliseconds, e.g. 3004 ms / 1000 = 3 whole seconds.
        assertSeconds(3, row[1]);
    }

    @Test
    public void pausedTimeIsNotCountedAndScrollingHolds() throws Exception {
        MainActivity activity = openRecordScreen();
        RecordFragment fragment = recordFragment(activity);
        ScrollTextView script = activity.findViewById(R.id.tv);
        TextView timer = activity.findViewById(R.id.recordingTime);
        activity.findViewById(R.id.actionRecord).performClick();
        runTasksUntil(() -> fragment.recording);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        runTasksUntil(() -> "00:00:02".contentEquals(timer.getText()));

        // The same button pauses and resumes; the asserts below check both the flag and the text's
        // scrolling.
        activity.findViewById(R.id.pauseBtn).performClick();
        assertTrue(fragment.paused);
        assertTrue("scrolling holds", script.isPaused);
        // idleFor moves the shadow clock 5 s while running tasks, so a timer that counted paused
        // time would read 00:00:07.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("timer holds while paused", "00:00:02", timer.getText().toString());

        activity.findViewById(R.id.pauseBtn).performClick();
        assertTrue(fragment.recording);
        assertFalse(script.isPaused);
        // Only 1 more second is added after resuming: 2 + 1 = 3, so 00:00:03 shows the 5 paused
        // seconds were left out.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        runTasksUntil(() -> "00:00:03".contentEquals(timer.getText()));
        activity.findViewById(R.id.actionDone).performClick();
        runTasksUntil(() -> !fragment.recording && shadowOf(Looper.getMainLooper()).isIdle());
        // The stored duration also leaves out the pause: 3 seconds, not 8.
        assertSeconds(3, waitForRow(r -> r[0] != null)[1]);
    }

    @Test
    public void recordingIntoANewCopyIsACardOfItsOwn() throws Exception {
        ScriptModel recorded = script(7_000L, "Launch talk", "Hello everyone, welcome to the launch.");
        // An existing video makes the detail screen ask whether to replace it or record into a new
        // copy.
        recorded.videoPath = "/sdcard/DCIM/first.mp4";
        insertScripts(app, recorded);
        // Picks the prompt button with id done_btn, which this test relies on to record into a new
        // copy.
        MainActivity activity = recordFromDetail(R.id.done_btn);
        RecordFragment fragment = recordFragment(activity);
        activity.findViewById(R.id.actionRecord).performClick();
        runTasksUntil(() -> fragment.recording);
        activity.findViewById(R.id.actionDone).performClick();
        runTasksUntil(() -> !fragment.recording && shadowOf(Looper.getMainLooper()).isIdle());

        // The copy (newest first) plays the new recording (the player resolves its MediaStore URI).
        String copyVideo = playedVideo(0);
        // The copy's video is a path under DCIM/Screen Recorder ending in .mp4.
        assertTrue(copyVideo, copyVideo.contains("/DCIM/Screen Recorder/") && copyVideo.endsWith(".mp4"));
        // The second card, the first script, still plays the path it was seeded with.
        assertEquals("the script keeps its own video", "/sdcard/DCIM/first.mp4", playedVideo(1));
    }

    @Test
    public void withoutTheMicrophoneRecordKeepsTheIdleControls() throws Exception {
        MainActivity activity = openRecordScreen();
        RecordFragment fragment = recordFragment(activity);
        // Revoked after the screen opens, so the camera is already bound and only the record click
        // meets the missing permission.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        activity.findViewById(R.id.actionRecord).performClick();
        idleHalfSecond();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.actionRecord).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.actionDone).getVisibility());
        // No recording session exists, and the check below shows no MediaStore insert was made
        // either.
        assertNull("nothing records", fragment.videoRecording);
        assertFalse(fragment.recording);
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
    }

    /** Opens the teleprompter again, the given card's detail, then its video in the player. */
    private String playedVideo(int card) {
        // Each call builds a new dashboard activity, so card indexes follow the list order at that
        // moment; both cards are expected to show the title "Launch talk".
        MainActivity activity = openDashboard(app);
        RecyclerView list = activity.findViewById(R.id.mRecycleView);
        assertTrue("two cards", waitFor(() -> list.getChildCount() == 2));
        list.getChildAt(card).performClick();
        idleHalfSecond();
        TextView title = activity.findViewById(R.id.tvTittle);
        assertTrue(waitFor(() -> "Launch talk".contentEquals(title.getText())));
        activity.findViewById(R.id.ivVideo).performClick();
        idleHalfSecond();
        assertEquals(R.id.playerFragment, currentDestination(activity));
        // The path handed to the player's VideoView is what the callers compare.
        return shadowOf((VideoView) activity.findViewById(R.id.video)).getVideoPath();
    }

    /** The stored duration (ms) is the timer's whole seconds (the looper steps add a few ms). */
    private static void assertSeconds(int seconds, String durationMs) {
        // durationMs doubles as the failure message; Long.parseLong throws if the stored value is
        // null or not a number.
        assertEquals(durationMs, seconds, Long.parseLong(durationMs) / 1000);
    }

    /** Dashboard → the script's detail → "record": a script with no recording records into itself, unasked. */
    private MainActivity openRecordScreen() throws Exception {
        // created_at 7000 is the key waitForRow queries.
        insertScripts(app, script(7_000L, "Launch talk", "Hello everyone, welcome to the launch."));
        return recordFromDetail(0);
    }

    /** Dashboard → the script's detail → "record" → the given choice of the prompt (0: none shows). */
    private MainActivity recordFromDetail(int choice) throws Exception {
        MainActivity activity = openOnlyScript(app);
        TextView title = activity.findViewById(R.id.tvTittle);
        assertTrue(waitFor(() -> "Launch talk".contentEquals(title.getText())));
        // actionStart is the detail screen's record action.
        activity.findViewById(R.id.actionStart).performClick();
        idleHalfSecond();
        // With choice 0 no prompt is expected, so the dialog steps are skipped.
        if (choice != 0) {
            Dialog options = ShadowDialog.getLatestDialog();
            assertNotNull("record options show", options);
            // Both the question and the two button labels must be in the dialog before the chosen
            // button is clicked.
            String shown = texts(options.findViewById(choice).getRootView());
            assertTrue(shown, shown.contains("This script already has a recording. Replace it, or record into a new copy?|"
                    + "Replace it|New copy|"));
            options.findViewById(choice).performClick();
            idleHalfSecond();
        }
        assertEquals(R.id.recordFragment, currentDestination(activity));
        // The front camera's preview and video capture are bound (the provider is fetched off the
        // main thread).
        RecordFragment fragment = recordFragment(activity);
        // get() blocks until the provider's future completes.
        ProcessCameraProvider camera = ProcessCameraProvider.getInstance(app).get();
        // Both the preview and the video capture must be bound before a test clicks record.
        assertTrue("camera bound", waitFor(() -> camera.isBound(fragment.getPreview())
                && camera.isBound(fragment.getVideoCapture())));
        // The preview must feed the on-screen PreviewView's surface provider, so the camera image
        // reaches that view.
        assertEquals(((PreviewView) activity.findViewById(R.id.previewView)).getSurfaceProvider(),
                fragment.getPreview().getSurfaceProvider());
        return activity;
    }

    private static RecordFragment recordFragment(MainActivity activity) {
        // Takes the first child fragment of the nav host; the cast fails if the current
        // destination is not RecordFragment.
        return (RecordFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
    }

    /** Steps the looper task by task (the timer re-posts itself) until the condition holds. */
    private static void runTasksUntil(BooleanSupplier condition) {
        // At most 2000 single tasks are run, since the queue never empties while the timer runs;
        // hitting the cap fails the test.
        for (int i = 0; i < 2000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        throw new AssertionError("condition not reached");
    }

    /** The script row's video path and duration, read once the condition holds. */
    private String[] waitForRow(java.util.function.Predicate<String[]> condition) throws Exception {
        // Up to 50 reads 100 ms apart, about 5 s plus read time, before giving up.
        for (int i = 0; i < 50; i++) {
            // A new array for each attempt, so a field set by an earlier read never satisfies the
            // condition.
            String[] row = new String[2];
            Thread reader = new Thread(() -> {
                try (Cursor c = ScriptRepository.getDatabase(app).getOpenHelper().getReadableDatabase()
                        .query("SELECT scriptVideoPath, scriptVideoDuration FROM ScriptModel WHERE created_at = 7000")) {
                    // With no matching row both fields stay null, which the callers' r[0] != null
                    // condition treats as not ready.
                    if (c.moveToFirst()) {
                        row[0] = c.getString(0);
                        row[1] = c.getString(1);
                    }
                }
            });
            reader.start();
            // join waits at most 5 s, and the row is tested only after that.
            reader.join(5000);
            if (condition.test(row)) {
                return row;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("script row not updated");
    }
}
