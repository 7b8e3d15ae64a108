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
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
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

import java.io.File;

import engine.app.server.v2.Slave;

/**
 * R9: Edit on a saved recording opens the trimmer (ActVideoTrimmer), whose ffmpeg cut comes back
 * as a new file shown in the video preview; the More tab's trimmer card opens TrimVideoActivity
 * on the picked video.
 */
@RunWith(RobolectricTestRunner.class)
public class TrimVideoTest {

    @After
    public void shippedConfig() {
        Slave.ETC_3 = "1";
    }

    @Test
    public void editTrimsWithFfmpegAndOpensTheTrimmedFileInPreview() throws Exception {
        Slave.ETC_3 = ""; // a server config without the premium trimmer
        makeClip("edit_me.mp4");
        ScreenRecordingActivity activity = openSavedFiles();
        View row = waitForRow(activity, "edit_me");
        row.findViewById(R.id.menu_options_icon).performClick();
        idle(1);
        DialogFragment options = (DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("More Fragment");
        options.getDialog().findViewById(R.id.rlEditVideo).performClick();
        idle(1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActVideoTrimmer.class.getName(), started.intent.getComponent().getClassName());

        ActVideoTrimmer trimmer = Robolectric.buildActivity(ActVideoTrimmer.class, started.intent).setup().get();
        trimFirstSecond(trimmer);
        for (int tries = 0; tries < 150 && !trimmer.isFinishing(); tries++) {
            Thread.sleep(100);
            idle(1);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(trimmer).getResultCode());
        Intent result = shadowOf(trimmer).getResultIntent();
        File trimmed = new File(result.getStringExtra("trimmed_video_path"));
        Process probe = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", "stream=codec_type", "-of", "csv=p=0", trimmed.getAbsolutePath()).start();
        String stream = new String(probe.getInputStream().readAllBytes()).trim();
        assertEquals(0, probe.waitFor());
        assertEquals("trimmed file is a playable video", "video", stream);

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle(2);
        assertEquals(R.id.savedItemPreviewFragment, activity.navController.getCurrentDestination().getId());
        VideoView video = activity.findViewById(R.id.vvFile);
        assertEquals(trimmed.getAbsolutePath(), Uri.parse(shadowOf(video).getVideoURIString()).getPath());
    }

    @Test
    public void trimIsGatedForNonBuyersWhenConfigured() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File clip = makeClip("gated.mp4");
        Intent open = new Intent().setClassName(app, ActVideoTrimmer.class.getName())
                .putExtra("trim_video_uri", Uri.fromFile(clip).toString());
        ActVideoTrimmer trimmer = Robolectric.buildActivity(ActVideoTrimmer.class, open).setup().get();
        trimFirstSecond(trimmer);
        idle(1);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull("unlock prompt shows", prompt.findViewById(R.id.btn_upgrade_to_premium));
        assertFalse("no trim started", trimmer.r.isShowing());
        assertFalse(new File(trimmer.O).exists());
        shadowOf(app).clearNextStartedActivities();
        prompt.findViewById(R.id.btn_upgrade_to_premium).performClick();
        idle(1);
        assertEquals(BillingListActivityNew.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewEditOpensTrimmerAndItsResultReplacesThePreview() throws Exception {
        File clip = makeClip("preview_edit.mp4");
        File trimmed = makeClip("preview_edit_trimmed.mp4");
        ScreenRecordingActivity activity = tapRow("preview_edit");
        activity.findViewById(R.id.rlEditVideo).performClick();
        idle(1);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ActVideoTrimmer.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(clip).toString(), started.intent.getStringExtra("trim_video_uri"));

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("trimmed_video_path", trimmed.getAbsolutePath()));
        idle(2);
        assertEquals(R.id.savedItemPreviewFragment, activity.navController.getCurrentDestination().getId());
        assertEquals(R.id.savedFilesFragment, activity.navController.getPreviousBackStackEntry().getDestination().getId());
        VideoView video = activity.findViewById(R.id.vvFile);
        assertEquals(trimmed.getAbsolutePath(), Uri.parse(shadowOf(video).getVideoURIString()).getPath());
    }

    @Test
    public void moreTabTrimmerCardOpensTrimVideoActivityOnThePickedVideo() throws Exception {
        Slave.ETC_3 = ""; // a server config without the premium trimmer
        Application app = RuntimeEnvironment.getApplication();
        File clip = makeClip("picked.mp4");
        ScreenRecordingActivity activity = openTab(R.id.moreFragment);
        activity.findViewById(R.id.video_trimmer_card_view).performClick();
        idle(1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        shadowOf(app).clearNextStartedActivities();

        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        idle(1);
        Intent trim = shadowOf(app).getNextStartedActivity();
        assertEquals(TrimVideoActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(Uri.fromFile(clip).toString(), trim.getStringExtra("EXTRA_VIDEO_URI"));

        TrimVideoActivity screen = Robolectric.buildActivity(TrimVideoActivity.class, trim).setup().get();
        trimFirstSecond(screen);
        for (int tries = 0; tries < 150 && !screen.isFinishing(); tries++) {
            Thread.sleep(100);
            idle(1);
        }
        // The trimmed file opens in the recorder's video preview.
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals("KEY_VIDEO_PREVIEW_PAGE", preview.getStringExtra("click_value"));
        assertTrue(new File(preview.getStringExtra("uri")).length() > 0);
    }

    /** Waits for the trimmer to resolve its video, picks 0-1 s and presses Done, then Trim. */
    private static void trimFirstSecond(ActVideoTrimmer trimmer) throws InterruptedException {
        for (int tries = 0; tries < 50 && trimmer.s == null; tries++) {
            Thread.sleep(100);
            idle(1);
        }
        assertNotNull("trimmer resolved the video", trimmer.s);
        SeekBar end = trimmer.findViewById(R.id.trimmer_range_end);
        end.setProgress(1);
        shadowOf(end).getOnSeekBarChangeListener().onProgressChanged(end, 1, true);
        ((Toolbar) trimmer.findViewById(R.id.trimmer_toolbar)).getMenu().performIdentifierAction(R.id.trimmer_done, 0);
        idle(1);
        button(ShadowDialog.getLatestDialog(), trimmer.getString(R.string.vc_trim)).performClick();
    }

    private static Button button(Dialog dialog, String text) {
        Button found = find(dialog.getWindow().getDecorView(), Button.class,
                b -> text.contentEquals(b.getText()));
        assertNotNull("button " + text, found);
        return found;
    }
}
