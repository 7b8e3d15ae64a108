/*
 * Drives the video trimmer from three entry points: Edit in a saved row's options, Edit on the
 * saved item preview, and the More tab's trimmer card through a video picker. clip makes a 10 s
 * ffmpeg clip and registers its ffprobe duration with Robolectric's media retriever; waitForSetUp
 * polls until the trimmer's range bar, last thumbnail and total-length label are ready; trim drags
 * the thumbs with drag, confirms with pressTrim and waits for the trimmer to finish; assertCut
 * checks the output's length and first frame with ffprobe and ffmpeg through run. Because
 * TrimVideoActivity is passed where an ActVideoTrimmer is expected, the same helpers drive it.
 * Tests that need the ungated trimmer blank Slave.ETC_3 first, and the gated test reads whatever
 * value it holds.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static recorder.RecorderScreens.makeClip;
import static recorder.RecorderScreens.openSavedFiles;
import static recorder.RecorderScreens.tapRow;
import static recorder.RecorderScreens.waitForRow;
import static testing.Screens.find;
import static testing.Screens.idle;
import static testing.Screens.openTab;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.gowtham.library.ui.ActVideoTrimmer;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.ui.fragment.TrimVideoActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import engine.app.inapp.BillingListActivityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.charset.StandardCharsets;

import engine.app.server.v2.Slave;

/**
 * R9: Edit on a saved recording opens the trimmer (ActVideoTrimmer: thumbnails, range bar at its
 * presets, playback labels), whose ffmpeg cut of the dragged range comes back as a new file shown in
 * the video preview; the More tab's trimmer card opens TrimVideoActivity on the picked video and
 * its cut opens in the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimVideoTest {

    /**
     * Slave.ETC_3 is a static field, so it is set back to "1" after each test rather than left at
     * a test's blank value.
     */
    @After
    public void shippedConfig() {
        Slave.ETC_3 = "1";
    }

    @Test
    public void editTrimsWithFfmpegAndOpensTheTrimmedFileInPreview() throws Exception {
        Slave.ETC_3 = ""; // a server config without the premium trimmer
        // A 10 s clip whose duration the shadow retriever knows, so the trimmer can compute its
        // range.
        File clip = clip("edit_me.mp4");
        ScreenRecordingActivity activity = openSavedFiles();
        // The row's title is the file name without its .mp4 extension.
        View row = waitForRow(activity, "edit_me");
        row.findViewById(R.id.menu_options_icon).performClick();
        idle(1);
        // The options button shows a dialog fragment under the tag "More Fragment", and the Edit
        // row lives inside its dialog.
        DialogFragment options = (DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("More Fragment");
        options.getDialog().findViewById(R.id.rlEditVideo).performClick();
        idle(1);
        // Robolectric records started activities without running them, so the trimmer is built
        // from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActVideoTrimmer.class.getName(), started.intent.getComponent().getClassName());

        ActVideoTrimmer trimmer = Robolectric.buildActivity(ActVideoTrimmer.class, started.intent).setup().get();
        waitForSetUp(trimmer);
        // The range starts at the defaults' presets, the whole clip, and its labels show it.
        assertEquals(0, trimmer.lastMinValue);
        // A max of 10 matches the clip's 10 seconds, the whole clip.
        assertEquals(10, trimmer.lastMaxValue);
        assertEquals("start label", "00:00:00", trimmer.txtStartDuration.getText().toString());
        assertEquals("end label", "00:00:10", trimmer.txtEndDuration.getText().toString());
        assertEquals("range length label", "00:00:10", trimmer.txtRangeDuration.getText().toString());
        // Every thumbnail slot must hold a drawable, not only the last one that waitForSetUp
        // checked.
        for (ImageView thumb : trimmer.imageViews) {
            assertNotNull("thumbnail shown", thumb.getDrawable());
        }
        assertEquals("length label", "00:00:10", trimmer.txtTotalDuration.getText().toString());
        // Cutting 2 to 5 s should give a 3 s file starting on the source's frame at 2 s.
        trim(trimmer, 2, 5);
        assertEquals(Activity.RESULT_OK, shadowOf(trimmer).getResultCode());
        Intent result = shadowOf(trimmer).getResultIntent();
        File trimmed = new File(result.getStringExtra("trimmed_video_path"));
        assertCut(clip, trimmed, 2, 5);

        // The trimmer's result is handed back to the recorder by hand, as the system would after
        // the trimmer finishes.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle(2);
        assertEquals(R.id.savedItemPreviewFragment, activity.navController.getCurrentDestination().getId());
        VideoView video = activity.findViewById(R.id.vvFile);
        // The preview's VideoView must play the trimmed file, compared by URI path.
        assertEquals(trimmed.getAbsolutePath(), Uri.parse(shadowOf(video).getVideoURIString()).getPath());
    }

    @Test
    public void trimIsGatedForNonBuyersWhenConfigured() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File clip = clip("gated.mp4");
        Intent open = new Intent().setClassName(app, ActVideoTrimmer.class.getName())
                .putExtra("trim_video_uri", Uri.fromFile(clip).toString());
        ActVideoTrimmer trimmer = Robolectric.buildActivity(ActVideoTrimmer.class, open).setup().get();
        waitForSetUp(trimmer);
        // With gating active, pressing Done then Trim shows the unlock prompt instead of starting
        // ffmpeg.
        pressTrim(trimmer);
        idle(1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("unlock prompt shows", prompt.findViewById(R.id.btn_upgrade_to_premium));
        // No progress dialog and no file at the output path prove the trim did not run.
        assertFalse("no trim started", trimmer.progressDialog.isShowing());
        assertFalse(new File(trimmer.outputPath).exists());
        // Cleared so the next started activity read is the one the upgrade button starts.
        shadowOf(app).clearNextStartedActivities();
        prompt.findViewById(R.id.btn_upgrade_to_premium).performClick();
        idle(1);
        assertEquals(BillingListActivityNew.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewEditOpensTrimmerAndItsResultReplacesThePreview() throws Exception {
        File clip = makeClip("preview_edit.mp4");
        // A second ffmpeg clip is returned as the trim result, so this test covers only how the
        // preview handles the result, with no real trim.
        File trimmed = makeClip("preview_edit_trimmed.mp4");
        ScreenRecordingActivity activity = tapRow("preview_edit");
        activity.findViewById(R.id.rlEditVideo).performClick();
        idle(1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActVideoTrimmer.class.getName(), started.intent.getComponent().getClassName());
        // The trimmer receives the clip as a file URI string under trim_video_uri.
        assertEquals(Uri.fromFile(clip).toString(), started.intent.getStringExtra("trim_video_uri"));

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("trimmed_video_path", trimmed.getAbsolutePath()));
        idle(2);
        assertEquals(R.id.savedItemPreviewFragment, activity.navController.getCurrentDestination().getId());
        // The preview sits above Saved files on the back stack, so going back returns to the list.
        assertEquals(R.id.savedFilesFragment, activity.navController.getPreviousBackStackEntry().getDestination().getId());
        VideoView video = activity.findViewById(R.id.vvFile);
        assertEquals(trimmed.getAbsolutePath(), Uri.parse(shadowOf(video).getVideoURIString()).getPath());
    }

    @Test
    public void moreTabTrimmerCardOpensTrimVideoActivityOnThePickedVideo() throws Exception {
        Slave.ETC_3 = ""; // a server config without the premium trimmer
        Application app = RuntimeEnvironment.getApplication();
        File clip = clip("picked.mp4");
        ScreenRecordingActivity activity = openTab(R.id.moreFragment);
        // The card first asks for a video through a GET_CONTENT picker limited to video types.
        activity.findViewById(R.id.video_trimmer_card_view).performClick();
        idle(1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        // Cleared so the next started activity read is the one the picker's result starts.
        shadowOf(app).clearNextStartedActivities();

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        idle(1);
        Intent trim = shadowOf(app).getNextStartedActivity();
        assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());
        // TrimVideoActivity receives the picked URI as a string under EXTRA_VIDEO_URI.
        assertEquals(Uri.fromFile(clip).toString(), trim.getStringExtra("EXTRA_VIDEO_URI"));

        TrimVideoActivity screen = Robolectric.buildActivity(TrimVideoActivity.class, trim).setup().get();
        waitForSetUp(screen);
        // Cutting 1 to 7 s should give a 6 s file.
        trim(screen, 1, 7);
        // The trimmed file opens in the recorder's video preview.
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals("KEY_VIDEO_PREVIEW_PAGE", preview.getStringExtra("click_value"));
        // The preview intent carries the trimmed file's path as a string under uri.
        assertCut(clip, new File(preview.getStringExtra("uri")), 1, 7);
    }

    /**
     * A 10 s test clip; the device's media retriever (Robolectric's, which decodes nothing) is told
     * its length (ffprobe) and frames.
     */
    private static File clip(String name) throws Exception {
        File clip = makeClip(name, 10);
        // With csv=p=0 ffprobe prints only the number, for example 10.000000 plus a newline; trim,
        // parse, times 1000 and rounding give 10000 ms.
        String seconds = run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0",
                clip.getAbsolutePath());
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(Double.parseDouble(seconds.trim()) * 1000)));
        return clip;
    }

    /** Waits until the trimmer has resolved its video, set up its range bar and loaded the thumbnails. */
    private static void waitForSetUp(ActVideoTrimmer trimmer) throws InterruptedException {
        // Up to 50 tries of 100 ms, about 5 s, until the bar is visible, the last thumbnail has a
        // drawable and the total-length label has text.
        for (int tries = 0; tries < 50 && (trimmer.seekbar.getVisibility() != View.VISIBLE
                || trimmer.imageViews[trimmer.imageViews.length - 1].getDrawable() == null || trimmer.txtTotalDuration.length() == 0); tries++) {
            Thread.sleep(100);
            idle(1);
        }
        // Only the bar's visibility is asserted here; callers check the thumbnails and labels
        // themselves.
        assertEquals("range bar set up", View.VISIBLE, trimmer.seekbar.getVisibility());
    }

    /** Drags the range bar's thumbs to from..to seconds, trims and waits for the trimmer to finish. */
    private static void trim(ActVideoTrimmer trimmer, int from, int to) throws InterruptedException {
        // The left thumb is grabbed at the 0 s position, then the right thumb at the 10 s
        // position, each being moved to its target second.
        drag(trimmer.seekbar, 0, from);
        drag(trimmer.seekbar, 10, to);
        // The labels read hh:mm:ss, so this format holds only while from and to stay below 60.
        assertEquals(String.format("00:00:%02d", from), trimmer.txtStartDuration.getText().toString());
        assertEquals(String.format("00:00:%02d", to), trimmer.txtEndDuration.getText().toString());
        pressTrim(trimmer);
        // Up to 150 tries of 100 ms, about 15 s, for ffmpeg to finish; nothing is asserted here,
        // so callers check the result.
        for (int tries = 0; tries < 150 && !trimmer.isFinishing(); tries++) {
            Thread.sleep(100);
            idle(1);
        }
    }

    private static void drag(View bar, long fromSecond, long toSecond) {
        // Seconds map onto the bar's width inside its padding, assuming a 10 s range: with 20 px
        // left padding and 1000 px of width, 2 s lands at 20 + 1000 * 2 / 10 = 220 px.
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + width * fromSecond / 10f;
        float to = bar.getPaddingLeft() + width * toSecond / 10f;
        long t = SystemClock.uptimeMillis();
        // Down, move and up are spaced 50 ms apart at a fixed y of 10 px, enough for the bar to
        // read a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 10, 0));
    }

    /** Done, then Trim on the sheet. */
    private static void pressTrim(ActVideoTrimmer trimmer) {
        ((Toolbar) trimmer.findViewById(R.id.trimmer_toolbar)).getMenu().performIdentifierAction(R.id.trimmer_done, 0);
        // The confirmation sheet has to be showing before its button can be looked up.
        idle(1);
        button(ShadowDialog.getLatestDialog(), trimmer.getString(R.string.vc_trim)).performClick();
    }

    /** The cut lasts about from..to and starts on the source's frame at from. */
    private static void assertCut(File source, File cut, int from, int to) throws Exception {
        double seconds = Double.parseDouble(run("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", cut.getAbsolutePath()).trim());
        // A tolerance of 0.75 s accepts a 3 s cut lasting from 2.25 to 3.75 s, since cuts may not
        // land exactly on the requested seconds.
        assertEquals("length of the cut", to - from, seconds, 0.75);
        // Each first frame is decoded to raw grayscale bytes: the source after seeking to from,
        // the cut from its start.
        String sourceFrame = run("/usr/bin/ffmpeg", "-loglevel", "error", "-ss", String.valueOf(from), "-i",
                source.getAbsolutePath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-");
        String cutFrame = run("/usr/bin/ffmpeg", "-loglevel", "error", "-i", cut.getAbsolutePath(),
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-");
        assertTrue("first frame is the source's at " + from + " s", sourceFrame.equals(cutFrame));
    }

    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).start();
        // ISO-8859-1 maps each byte to exactly one char, so string equality of frames means byte
        // equality; stdout is read in full before waiting so the process cannot block on a full
        // pipe.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
        assertEquals(0, process.waitFor());
        return out;
    }

    private static Button button(Dialog dialog, String text) {
        // Searches the dialog's whole view tree for a Button whose text equals the given string.
        Button found = find(dialog.getWindow().getDecorView(), Button.class,
                b -> text.contentEquals(b.getText()));
        assertNotNull("button " + text, found);
        return found;
    }
}
