package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.FileOutputStream;
import java.time.Duration;

/** R7: tapping a saved row opens the video preview, the image preview or the audio player. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Before
    public void freshFileProviderRoots() throws Exception {
        // FileProvider caches its roots statically, but each Robolectric test has its own storage folder
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void videoPreviewSeeksPlaysPausesAndDeletes() throws Exception {
        File clip = FileOptionsTest.makeClip("preview_clip.mp4");
        ScreenRecordingActivity activity = tapRow("preview_clip");
        assertEquals(R.id.savedItemPreviewFragment, activity.navController.getCurrentDestination().getId());
        VideoView video = activity.findViewById(R.id.vvFile);
        ShadowVideoView shadow = shadowOf(video);
        assertEquals(Uri.fromFile(clip), shadow.getVideoURIString() == null ? null : Uri.parse(shadow.getVideoURIString()));

        shadow.setDuration(1000);
        shadow.getOnPreparedListener().onPrepared(null);
        SeekBar seek = activity.findViewById(R.id.videoProgressBar);
        assertEquals(1000, seek.getMax());
        seek.setProgress(500);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals(500, video.getCurrentPosition());

        activity.findViewById(R.id.ivPlay).performClick();
        idle(1);
        assertTrue("playing", video.isPlaying());
        activity.findViewById(R.id.ivPlay).performClick();
        idle(1);
        assertFalse("paused", video.isPlaying());

        activity.findViewById(R.id.rlDelete).performClick();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle(1);
        assertFalse("file deleted", clip.exists());
        assertEquals(R.id.savedFilesFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void imagePreviewSharesShowsInfoAndDeletes() throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("ScreenRecording"), "shot.png");
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ScreenRecordingActivity activity = tapRow("shot");
        assertEquals(R.id.imagePreviewFragment, activity.navController.getCurrentDestination().getId());

        activity.findViewById(R.id.rlShare).performClick();
        idle(1);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("share chooser started", chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.toString(), stream.getPath().endsWith("shot.png"));

        activity.findViewById(R.id.fileInfo).performClick();
        idle(1);
        Fragment page = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DialogFragment info = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("File Info");
        assertNotNull("info sheet shows", info);
        assertEquals("File name : shot.png",
                ((TextView) info.getDialog().findViewById(R.id.file_name)).getText().toString());
        info.dismiss();
        idle(1);

        activity.findViewById(R.id.rlDelete).performClick();
        idle(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle(1);
        assertFalse("image deleted", shot.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedAudioPlayerPlaysPausesAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File voice = new File(app.getExternalFilesDir(null), "voice_take.mp3");
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "sine=duration=1", voice.getAbsolutePath()).redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(voice.getAbsolutePath())),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));

        ScreenRecordingActivity activity = tapRow("voice_take");
        assertEquals(R.id.playSavedAudioFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("voice_take.mp3", ((TextView) activity.findViewById(R.id.audioName)).getText().toString());
        PlaySavedAudioFragment page = (PlaySavedAudioFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("starts playing once prepared", page.mediaPlayer.isPlaying());
        activity.findViewById(R.id.btnControlAudio).performClick();
        idle(1);
        assertFalse("paused", page.mediaPlayer.isPlaying());
        activity.findViewById(R.id.btnControlAudio).performClick();
        idle(1);
        assertTrue("playing again", page.mediaPlayer.isPlaying());

        ((Toolbar) activity.findViewById(R.id.common_toolbar)).getMenu().performIdentifierAction(R.id.delete, 0);
        idle(1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertFalse("audio deleted", voice.exists());
        assertEquals(R.id.savedFilesFragment, activity.navController.getCurrentDestination().getId());
    }

    private static ScreenRecordingActivity tapRow(String title) throws Exception {
        ScreenRecordingActivity activity =
                Robolectric.buildActivity(ScreenRecordingActivity.class).setup().get();
        idle(2);
        activity.findViewById(R.id.savedFilesFragment).performClick();
        idle(2);
        View row = null;
        for (int tries = 0; tries < 50 && row == null; tries++) {
            Thread.sleep(100);
            idle(1);
            row = row(activity.findViewById(R.id.recyclerView), title);
        }
        assertNotNull("row " + title + " listed", row);
        row.findViewById(R.id.item_card).performClick();
        idle(2);
        return activity;
    }

    private static View row(RecyclerView list, String title) {
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            if (t != null && title.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
