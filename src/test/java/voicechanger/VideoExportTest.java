/*
 * Robolectric tests that drive the video preview and saved-video screens against a real MP4 made
 * by the system ffmpeg, then check the files the app writes with ffprobe and with raw grey frames.
 * Each test builds its source with exportedVideo, opens a screen with open, clicks a button and
 * then polls: real sleeps let background encoding finish, while advancing the main looper lets the
 * result reach the UI. Slave.ETC_3 is static state shared by all tests. Two tests set it to empty
 * and the watermark test loads config through launchToHome instead, so the @After resets it
 * between tests.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.clearFileProviderRoots;
import static testing.Screens.launchToHome;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlenix.voiceavatar.changer.activity.PreviewActivity;
import com.norlenix.voiceavatar.changer.activity.VideoPreviewActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.After;
import org.junit.Before;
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

import engine.app.server.v2.Slave;

/**
 * V6: the voice-changed video as SaveActivity's export hands it on (VideoPreviewActivity, "filePath" in the
 * app's Video folder): save, watermark export, and the share sheet of the saved video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoExportTest {

    @Before
    public void freshFileProviderRoots() throws Exception {
        clearFileProviderRoots();
    }

    @After
    public void shippedConfig() {
        // ETC_3 is static, so a value set by one test would otherwise carry into the next; @After
        // runs whether the test passed or failed.
        Slave.ETC_3 = "1";
    }

    @Test
    public void saveKeepsTheVideoAndOpensThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = exportedVideo(app);
        // With this value the save click below starts PreviewActivity directly, with no sheet in
        // between (compare the next test).
        Slave.ETC_3 = ""; // a server config without the premium saves
        VideoPreviewActivity screen = open(app, video);

        screen.findViewById(R.id.preview_save).performClick();
        // Waits at most about 20 s of real time (200 rounds of 100 ms) and returns null on
        // timeout, which the assert then reports.
        Intent next = waitForStart(app);
        assertNotNull("preview opened", next);
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview gets the very path that was opened, and the next assert checks the file is
        // still there, so saving neither moved nor removed it.
        assertEquals(video.getPath(), next.getStringExtra("filePath"));
        assertTrue(video.isFile());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unpaidSaveSheetExportsWithWatermarkAndGatesTheQualitySave() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = exportedVideo(app);
        launchToHome(app); // the app's start loads the shipped config (engine_master.json)
        VideoPreviewActivity screen = open(app, video);
        screen.findViewById(R.id.preview_save).performClick();
        // getLatestDialog is the most recently created dialog, so this only passes if the save
        // click itself created a showing bottom sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btn_save_original).performClick();
        String toast = null;
        // The watermark export runs off the main thread: each round sleeps 100 ms of real time for
        // it, then advances the looper 100 ms so its callback can post the toast; the limit is
        // about 20 s.
        for (int i = 0; i < 200 && toast == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            toast = ShadowToast.getTextOfLatestToast();
        }
        assertNotNull("export reported", toast);
        assertTrue(toast, toast.startsWith("Your video path is "));
        // The path is whatever follows the fixed prefix, e.g. "Your video path is
        // /d/Watermark/WatermarkVoice_Changer_17.mp4" gives that file.
        File marked = new File(toast.substring("Your video path is ".length()));
        assertEquals(app.getExternalFilesDir("Watermark"), marked.getParentFile());
        assertTrue(marked.getName(), marked.getName().matches("WatermarkVoice_Changer_\\d+\\.mp4"));
        // ffprobe prints width and height on separate lines, so "160\n120" becomes "160x120", the
        // testsrc size: the export did not rescale.
        assertEquals("160x120", probe(marked, "stream=width,height", "v:0").replace('\n', 'x'));
        // The sticker (scaled to 100x100, 10 px from the bottom-right corner) covers the source there.
        assertTrue("watermark over the source", greyDifference(video, marked, "100:100:50:10") > 30);
        // x 0 to 39 lies left of the sticker, which starts at x 50; a mean below 10 allows for
        // small differences from encoding while still catching a changed frame.
        assertTrue("rest of the frame kept", greyDifference(video, marked, "40:100:0:10") < 10);

        // Second round on the same screen: the without-watermark choice must open the upgrade
        // prompt instead of saving.
        screen.findViewById(R.id.preview_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_saved_without_watermark).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("premium prompt", prompt.isShowing());
        assertNotNull(prompt.findViewById(R.id.btn_upgrade_to_premium));
        // Nothing may have been written to ScreenRecording by the gated choice.
        assertTrue("no quality copy saved", app.getExternalFilesDir("ScreenRecording").list().length == 0);
    }

    @Test
    public void shareSheetSavesAtTheChosenQualityAndSharesToTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = exportedVideo(app);
        Slave.ETC_3 = ""; // a server config without the premium saves
        // Low quality picked earlier (ExportPreferences, "temp").
        app.getSharedPreferences("temp", 0).edit().putInt("EXPORT_QUALITY", 2).commit();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("filePath", video.getPath())).setup().get();

        // The share button first opens the same save sheet; only the sheet's choice leads to the
        // encode and the send.
        preview.findViewById(R.id.saved_share_whatsapp).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btn_saved_without_watermark).performClick();
        Intent send = waitForStart(app);
        assertNotNull("shared", send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        // outputPath is the file the activity encoded for sharing.
        File low = new File(preview.outputPath);
        assertTrue(low.getName(), low.getName().matches("V_C_low_\\d+\\.mp4"));
        // Clearing the path leaves only scheme and authority, so the shared stream must go through
        // the app's own "<package>.provider" content provider, not a file Uri.
        assertEquals(Uri.parse("content://" + app.getPackageName() + ".provider"),
                ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).buildUpon().path("").build());
        assertEquals("h264", probe(low, "stream=codec_name", "v:0"));
        assertEquals("aac", probe(low, "stream=codec_name", "a:0"));
        // The source lasts 1 s, so more than 0.8 s means the encode kept nearly all of it.
        assertTrue(Double.parseDouble(probe(low, "format=duration", null)) > 0.8);
    }

    @Test
    public void openButtonTrimsAndTheTrimmedVideoOpensInThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = exportedVideo(app);
        VideoPreviewActivity screen = open(app, video);

        screen.findViewById(R.id.preview_open).performClick();
        // The trimmer is started for a result, so it sits in the for-result queue, not in the
        // application's started list alone.
        Intent trim = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.gowtham.library.ui.ActVideoTrimmer", trim.getComponent().getClassName());
        assertEquals(Uri.fromFile(video).toString(), trim.getStringExtra("trim_video_uri"));
        String trimmed = new File(app.getCacheDir(), "trimmed_1.mp4").getPath();
        // The test never creates this file; only its path is fed back as if the trimmer had
        // returned it.
        shadowOf(screen).receiveResult(trim, Activity.RESULT_OK, new Intent().putExtra("trimmed_video_path", trimmed));
        Intent next;
        // Drains started intents until the one for PreviewActivity, skipping the trimmer's own; if
        // the queue runs out first, next is null and the assert below fails.
        while ((next = shadowOf(app).getNextStartedActivity()) != null
                && !PreviewActivity.class.getName().equals(next.getComponent().getClassName())) {
            // the trimmer's own intent
        }
        assertNotNull("preview opened", next);
        assertEquals(trimmed, next.getStringExtra("filePath"));
        assertTrue(screen.isFinishing());
    }

    /** Where FfmpegTask's audio replacement leaves the video (the app's Video folder). */
    private static File exportedVideo(Application app) throws Exception {
        // Lives in the app's Video folder, which is where the screens under test look for the
        // export.
        File out = new File(app.getExternalFilesDir("Video"), "VideoVoice_change_1_Robot.mp4");
        // Two generated inputs: a 1 s test pattern at 160x120 and 10 fps, and a 1 s 440 Hz sine;
        // -shortest ends at the shorter, -y overwrites a file left by an earlier test, and yuv420p
        // keeps the frames in a widely playable format.
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i",
                "testsrc=size=160x120:rate=10:duration=1", "-f", "lavfi", "-i", "sine=frequency=440:duration=1",
                "-pix_fmt", "yuv420p", "-shortest", out.getPath()).redirectErrorStream(true).start();
        // A non-zero exit fails the test here, before any screen is opened.
        assertEquals(0, p.waitFor());
        return out;
    }

    private static VideoPreviewActivity open(Application app, File video) {
        // setup() takes the activity through create, start and resume.
        VideoPreviewActivity screen = Robolectric.buildActivity(VideoPreviewActivity.class,
                new Intent(app, VideoPreviewActivity.class).putExtra("filePath", video.getPath())).setup().get();
        // One second of looper time runs work the screen posted while starting, before any button
        // is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /**
     * Polls like the toast loop: 100 ms of real sleep for background threads, then 100 ms of
     * looper time, up to 200 rounds; the first started intent found is returned, else null.
     */
    private static Intent waitForStart(Application app) throws Exception {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private static String probe(File file, String entries, String stream) throws Exception {
        // nw=1:nk=1 prints bare values, one per line; with no stream the entries are format-level,
        // such as format=duration, so -select_streams is left out.
        ProcessBuilder pb = stream == null
                ? new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1:nk=1", file.getPath())
                : new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream, "-show_entries", entries,
                        "-of", "default=nw=1:nk=1", file.getPath());
        Process p = pb.redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            String line;
            while ((line = r.readLine()) != null) {
                // Lines are trimmed and joined with "\n" and no trailing newline, so a single
                // value comes back as-is, e.g. "h264".
                out.append(out.length() == 0 ? "" : "\n").append(line.trim());
            }
        }
        // Output is read to the end before waiting, so the child never blocks on a full pipe.
        p.waitFor();
        return out.toString();
    }

    /** Mean difference of grey levels between the first frames of two videos in a crop region (w:h:x:y). */
    private static double greyDifference(File source, File copy, String region) throws Exception {
        byte[] a = greyFrame(source, region);
        byte[] b = greyFrame(copy, region);
        // Both sides use the same crop size, so equal lengths also show that both frames decoded.
        assertEquals(a.length, b.length);
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            // & 255 turns Java's signed byte into 0 to 255, e.g. byte -56 becomes 200; without it
            // grey levels above 127 would go negative.
            sum += Math.abs((a[i] & 255) - (b[i] & 255));
        }
        return (double) sum / a.length;
    }

    private static byte[] greyFrame(File video, String region) throws Exception {
        // One frame, cropped and then turned to 8-bit grey, written raw to stdout: one byte per
        // pixel, e.g. 100:100 gives 10000 bytes.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", video.getPath(), "-frames:v", "1",
                "-vf", "crop=" + region + ",format=gray", "-f", "rawvideo", "-").start();
        // All of stdout is read before waitFor so ffmpeg cannot stall on a full pipe.
        byte[] pixels = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return pixels;
    }
}
