/*
 * Checks the saved item preview's Share sheet: sharing in original size runs ffmpeg to stamp a
 * watermark into the Watermark folder and then opens a share chooser on that file, while sharing
 * without watermark shows a locked-feature prompt that leads to the billing screen. openShareSheet
 * opens the row's preview through tapRow, presses Share and clears started activities, so later
 * reads see only what the sheet starts. cornerOfFirstFrame extracts a small square of the first
 * frame where the watermark sits, so the test can compare source and output pixels. FileProvider
 * roots are cleared before each test.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.clearFileProviderRoots;
import static recorder.RecorderScreens.makeClip;
import static recorder.RecorderScreens.tapRow;
import static testing.Screens.findShownText;
import static testing.Screens.idle;
import static testing.Screens.launchToHome;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.inapp.BillingListActivityNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;

/** R8: Share on the video preview: original size gets the watermark, without watermark is gated. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkShareTest {

    @Before
    public void freshFileProviderRoots() throws Exception {
        clearFileProviderRoots();
    }

    @Test
    public void shareInOriginalSizeWatermarksIntoWatermarkFolderThenShares() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File clip = makeClip("to_share.mp4");
        ScreenRecordingActivity activity = openShareSheet("to_share");
        // Original size starts the ffmpeg watermark pass; the chooser only follows once it ends.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save_original).performClick();

        Intent chooser = null;
        // Up to 150 tries of 100 ms, about 15 s, for ffmpeg to finish and the chooser to start.
        for (int tries = 0; tries < 150 && chooser == null; tries++) {
            Thread.sleep(100);
            idle(1);
            chooser = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("share chooser started after ffmpeg", chooser);
        File[] marked = app.getExternalFilesDir("Watermark").listFiles();
        // Exactly one output file is expected, named Watermark, then digits, then .mp4.
        assertEquals(1, marked.length);
        assertTrue(marked[0].getName(), marked[0].getName().matches("Watermark\\d+\\.mp4"));
        byte[] source = cornerOfFirstFrame(clip);
        byte[] watermarked = cornerOfFirstFrame(marked[0]);
        long difference = 0;
        // Sums the absolute byte differences over all 768 RGB bytes of the two squares.
        for (int i = 0; i < source.length; i++) {
            difference += Math.abs((source[i] & 255) - (watermarked[i] & 255));
        }
        // Integer division needs a mean above 40 per byte, so the total must reach 41 * 768 =
        // 31488; a total of 30720 averages exactly 40 and fails.
        assertTrue("the watermark covers its corner: " + difference, difference / source.length > 40);
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        // One stream whose path ends in the Watermark folder and the new file's name.
        assertTrue(streams.get(0).toString(), streams.get(0).getPath().endsWith("/Watermark/" + marked[0].getName()));
    }

    @Test
    public void withoutWatermarkIsLockedForNonBuyersByTheShippedConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launchToHome(app); // the app's start loads the shipped config (engine_master.json)
        makeClip("locked.mp4");
        openShareSheet("locked");
        Dialog sheet = ShadowDialog.getLatestDialog();
        // findShownText finds the label text inside the row.
        assertNotNull("the row shows the code's label",
                findShownText(sheet.findViewById(R.id.btn_saved_without_watermark), "Share without watermark"));
        // The premium badge on the row marks the option as locked.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.second_icon_premium).getVisibility());
        sheet.findViewById(R.id.btn_saved_without_watermark).performClick();
        idle(1);
        Dialog locked = ShadowDialog.getLatestDialog();
        // A new dialog must be showing, not the share sheet itself.
        assertTrue("locked-feature prompt shows", locked != sheet && locked.isShowing());
        // Nothing is started because openShareSheet cleared earlier activities and the locked
        // option shares nothing.
        assertNull("nothing shared", shadowOf(app).getNextStartedActivity());
        locked.findViewById(R.id.btn_upgrade_to_premium).performClick();
        idle(1);
        Intent billing = shadowOf(app).getNextStartedActivity();
        assertEquals(BillingListActivityNew.class.getName(), billing.getComponent().getClassName());
    }

    /** RGB of the first frame's 16x16 square inside the watermark's place (48 px icon, 20 px from the right, 60 from the top). */
    private static byte[] cornerOfFirstFrame(File video) throws Exception {
        // crop=16:16:iw-60:76 takes x from width minus 60 and y from 76; the 48 px icon 20 px from
        // the right spans iw-68 to iw-20 and rows 60 to 108, so the square lies inside it.
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-loglevel", "error", "-i", video.getAbsolutePath(),
                "-frames:v", "1", "-vf", "crop=16:16:iw-60:76", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // A 16x16 square of rgb24 is 16 * 16 * 3 = 768 bytes.
        assertEquals(16 * 16 * 3, rgb.length);
        return rgb;
    }

    private static ScreenRecordingActivity openShareSheet(String title) throws Exception {
        ScreenRecordingActivity activity = tapRow(title);
        activity.findViewById(R.id.rlShare).performClick();
        idle(1);
        // Clears anything started while opening the preview, so later reads see only what the
        // share sheet starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return activity;
    }
}
