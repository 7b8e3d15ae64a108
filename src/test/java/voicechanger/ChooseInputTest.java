/*
 * Opens ChooseTypeActivity with a voiceType of AUDIO or VIDEO and checks where each input leads.
 * Text to speech and the recorder open their own screens. The audio and video pickers lead to
 * ChangeEffectActivity, and capture fires the video camera intent. Picker results are fed back
 * with receiveResult instead of a real picker. A picked video's audio must come out as an mp3 in
 * the Video external files folder while a progress dialog shows. Test videos are generated with
 * ffmpeg and results are read with ffprobe. The helpers drop component-less picker intents from
 * the started-activity queue, so only app screens are compared.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.ChooseTypeActivity;
import com.norlenix.voiceavatar.changer.activity.RecordActivity;
import com.norlenix.voiceavatar.changer.activity.TextToSpeechActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;

/** V2: the choose-input screen as VoiceChangerActivity opens it; each input leads on to the effects. */
@RunWith(RobolectricTestRunner.class)
public class ChooseInputTest {

    @Test
    public void pickedVideoHasItsAudioExtractedToMp3AndOpensEffects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Generates a one-second clip with a 440 Hz tone. Its file name contains spaces.
        File video = makeVideo(new File(app.getCacheDir(), "Holiday clip 1.mp4"), true);
        ChooseTypeActivity screen = open(app, "VIDEO");

        screen.findViewById(R.id.upload_from_gallery_vdo).performClick();
        // The recorded start carries the intent and request code. Passing the same intent to
        // receiveResult routes the result back to that request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        // A file Uri stands in for the picked item.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The progress dialog must already show right after the result, before the looper has run.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue("progress shown while converting", progress.isShowing());

        // waitForStart polls up to 200 times at 100 ms, about 20 s, for the conversion to open the
        // next screen.
        Intent next = waitForStart(app);
        assertNotNull("effects screen opened", next);
        assertEquals(ChangeEffectActivity.class.getName(), next.getComponent().getClassName());
        // The original video's path is forwarded as videoPath, and the extracted mp3's path as
        // key_path_voice.
        assertEquals(video.getPath(), next.getStringExtra("videoPath"));
        File mp3 = new File(next.getStringExtra("key_path_voice"));
        assertEquals(app.getExternalFilesDir("Video"), mp3.getParentFile());
        // The name must be Video plus digits plus .mp3, for instance Video42.mp3.
        assertTrue(mp3.getName(), mp3.getName().matches("Video\\d+\\.mp3"));
        assertEquals("mp3", probe(mp3, "format=format_name"));
        // The source tone lasts 1 s. The 0.8 s bound leaves room for the encoder trimming a
        // little.
        assertTrue("audio about a second long", Double.parseDouble(probe(mp3, "format=duration")) > 0.8);
        assertFalse("progress dismissed", progress.isShowing());
    }

    @Test
    public void voiceInputsOpenTextToSpeechRecorderAndEffectsAndCaptureOpensCamera() {
        Application app = RuntimeEnvironment.getApplication();
        ChooseTypeActivity screen = open(app, "AUDIO");

        screen.findViewById(R.id.convert_text).performClick();
        // nextScreen passes over picker intents, which have no component.
        assertEquals(TextToSpeechActivity.class.getName(), nextScreen(app).getComponent().getClassName());
        screen.findViewById(R.id.record_audio).performClick();
        Intent record = nextScreen(app);
        assertEquals(RecordActivity.class.getName(), record.getComponent().getClassName());
        // The effectPosition of 3 given by open must be forwarded to the recorder.
        assertEquals(3, record.getIntExtra("effectPosition", -1));

        screen.findViewById(R.id.upload_from_gallery).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Audio is picked with ACTION_OPEN_DOCUMENT, while video above uses ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("audio/*", pick.getType());
        // The file is never written. Only the forwarding of its path is checked.
        File voice = new File(app.getCacheDir(), "song.mp3");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(voice)));
        Intent effects = nextScreen(app);
        assertEquals(ChangeEffectActivity.class.getName(), effects.getComponent().getClassName());
        assertEquals(voice.getPath(), effects.getStringExtra("key_path_voice"));
        assertEquals(3, effects.getIntExtra("effectPosition", -1));

        screen.findViewById(R.id.create_video).performClick();
        // The literal is the action string of MediaStore.ACTION_VIDEO_CAPTURE.
        assertEquals("android.media.action.VIDEO_CAPTURE",
                shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void videoWithoutSoundOrCancelledPickOpensNoEffects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File silent = makeVideo(new File(app.getCacheDir(), "silent.mp4"), false);
        ChooseTypeActivity screen = open(app, "VIDEO");

        screen.findViewById(R.id.upload_from_gallery_vdo).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A cancelled pick comes back with no data intent.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // No dialog has been shown yet in this test, so the latest dialog is null unless the
        // cancel made one.
        assertNull("a cancelled pick shows no progress", ShadowDialog.getLatestDialog());

        screen.findViewById(R.id.upload_from_gallery_vdo).performClick();
        pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(silent)));
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits up to 200 rounds of 100 ms for the conversion to give up and close the dialog.
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse("progress dismissed", progress.isShowing());
        // The failure is reported only through this toast text.
        assertEquals("Sorry, No audio stream found in the video.", ShadowToast.getTextOfLatestToast());
        // null means the queue held no explicit intent, so no app screen was opened.
        assertNull("effects not opened", nextScreen(app));
    }

    /** As VoiceChangerActivity.openWithType sends it ("AUDIO" or "VIDEO"); effectPosition as its callers pass it. */
    private static ChooseTypeActivity open(Application app, String voiceType) {
        // The intent passes the value 3 as effectPosition, which the tests later expect to find
        // forwarded.
        Intent intent = new Intent(app, ChooseTypeActivity.class).putExtra("voiceType", voiceType)
                .putExtra("effectPosition", 3);
        ChooseTypeActivity screen = Robolectric.buildActivity(ChooseTypeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Empties the started-activity queue before the test's own clicks.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop screens the banner engine may have opened
        }
        return screen;
    }

    /** The next screen of the app started within a few seconds (the pickers' own intents are passed over). */
    private static Intent waitForStart(Application app) throws Exception {
        // Up to 200 rounds of 100 ms, about 20 s. Returns null if no app screen starts within that
        // time.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = nextScreen(app);
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private static Intent nextScreen(Application app) {
        Intent next;
        // Discards component-less intents and stops at the first explicit one, or at null when the
        // queue is empty.
        while ((next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() == null) {
            // a picker or camera intent
        }
        return next;
    }

    private static File makeVideo(File out, boolean withSound) throws Exception {
        // lavfi testsrc makes a 160x120 picture at 10 fps for 1 s. The sound variant adds a 440 Hz
        // sine, and -shortest ends at the shorter stream. The silent variant has no audio stream
        // at all. -y overwrites an existing file.
        ProcessBuilder pb = withSound
                ? new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                        "testsrc=size=160x120:rate=10:duration=1", "-f", "lavfi", "-i", "sine=frequency=440:duration=1",
                        "-pix_fmt", "yuv420p", "-shortest", out.getPath())
                : new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                        "testsrc=size=160x120:rate=10:duration=1", "-pix_fmt", "yuv420p", out.getPath());
        // ffmpeg must exit with 0, or the test fails before the screen is opened.
        assertEquals(0, pb.redirectErrorStream(true).start().waitFor());
        return out;
    }

    /**
     * Returns the first trimmed line ffprobe prints for the entry, or "" when it prints none. For
     * example, format=format_name gives mp3 for an mp3 file.
     */
    private static String probe(File file, String entry) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entry,
                "-of", "default=nw=1:nk=1", file.getPath()).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line = r.readLine();
            p.waitFor();
            return line == null ? "" : line.trim();
        }
    }
}
