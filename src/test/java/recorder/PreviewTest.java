/*
 * Opens saved files from the saved-files list and checks the page each one is routed to. A video
 * goes to a preview with a seek bar and a play toggle, a PNG to an image preview with share, info
 * and delete, and an MP3 to an audio player. Each test first writes a real file into the app's
 * external files storage, then tapRow finds the file's row by name and taps it. Video and audio
 * run on Robolectric's shadow players, so each test supplies the durations and prepare callbacks
 * itself. Every test ends by deleting the file through a confirmation dialog, then checks that the
 * file is gone and which screen comes next.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.clearFileProviderRoots;
import static recorder.RecorderScreens.makeClip;
import static recorder.RecorderScreens.tapRow;
import static testing.Screens.idle;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/** R7: tapping a saved row opens the video preview, the image preview or the audio player. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Before
    public void freshFileProviderRoots() throws Exception {
        // FileProvider keeps a static cache of path roots per authority; clearing it makes share
        // URIs resolve against this test's storage directories.
        clearFileProviderRoots();
    }

    @Test
    public void videoPreviewSeeksPlaysPausesAndDeletes() throws Exception {
        File clip = makeClip("preview_clip.mp4");
        ScreenRecordingActivity activity = tapRow("preview_clip");
        assertEquals(R.id.savedItemPreviewFragment, activity.navController.getCurrentDestination().getId());
        VideoView video = activity.findViewById(R.id.vvFile);
        ShadowVideoView shadow = shadowOf(video);
        // The shadow returns null when no video was set; the guard turns that into a null Uri so
        // the check fails as a mismatch rather than a NullPointerException.
        assertEquals(Uri.fromFile(clip), shadow.getVideoURIString() == null ? null : Uri.parse(shadow.getVideoURIString()));

        // The shadow never prepares on its own, so a 1000 ms duration is set and the prepared
        // listener is fired by hand; the page then sizes its seek bar from that duration.
        shadow.setDuration(1000);
        shadow.getOnPreparedListener().onPrepared(null);
        SeekBar seek = activity.findViewById(R.id.videoProgressBar);
        assertEquals(1000, seek.getMax());
        seek.setProgress(500);
        // The page seeks when tracking stops, so the listener is called directly after
        // setProgress; progress 500 of 1000 must move the video to 500 ms.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals(500, video.getCurrentPosition());

        // The same button toggles: the first tap starts playback and the second pauses it.
        activity.findViewById(R.id.ivPlay).performClick();
        idle(1);
        assertTrue("playing", video.isPlaying());
        activity.findViewById(R.id.ivPlay).performClick();
        idle(1);
        assertFalse("paused", video.isPlaying());

        activity.findViewById(R.id.rlDelete).performClick();
        idle(1);
        // The confirming delete button is inside the confirmation dialog, which is the most
        // recently shown dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle(1);
        assertFalse("file deleted", clip.exists());
        assertEquals(R.id.savedFilesFragment, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void imagePreviewSharesShowsInfoAndDeletes() throws Exception {
        // An 8x8 PNG written into the ScreenRecording folder gives the list a real image file to
        // show.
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
        // The chooser wraps the actual send intent in EXTRA_INTENT; its stream must be a content
        // URI rather than a file path, and must end with the file's name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.toString(), stream.getPath().endsWith("shot.png"));

        activity.findViewById(R.id.fileInfo).performClick();
        idle(1);
        // The page is the primary navigation fragment of the nav host, which is itself primary in
        // the activity's manager; the info sheet is a child of that page with the tag File Info.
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
        // Unlike video and audio, deleting an image finishes the activity instead of returning to
        // the saved list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedAudioPlayerPlaysPausesAndDeletes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File voice = new File(app.getExternalFilesDir(null), "voice_take.mp3");
        // Needs an ffmpeg binary at /usr/bin; its lavfi sine source writes a one-second tone, so
        // the file holds real audio data.
        Process p = new ProcessBuilder("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi",
                "-i", "sine=duration=1", voice.getAbsolutePath()).redirectErrorStream(true).start();
        assertEquals(0, p.waitFor());
        // ShadowMediaPlayer rejects data sources it has no info for, so the path is registered
        // with a 65000 ms duration; the metadata entry gives the list the same length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(voice.getAbsolutePath())),
                new ShadowMediaPlayer.MediaInfo(65_000, 0));
        ShadowMediaMetadataRetriever.addMetadata(voice.getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");

        ScreenRecordingActivity activity = tapRow("voice_take");
        assertEquals(R.id.playSavedAudioFragment, activity.navController.getCurrentDestination().getId());
        assertEquals("voice_take.mp3", ((TextView) activity.findViewById(R.id.audioName)).getText().toString());
        String dateAndLength = ((TextView) activity.findViewById(R.id.audioDateSize)).getText().toString();
        // 65000 ms is 1 minute 5 seconds, so the line must end with the length 1:05 after the
        // date.
        assertTrue(dateAndLength, dateAndLength.endsWith(" - 1:05"));
        PlaySavedAudioFragment page = (PlaySavedAudioFragment) activity.getSupportFragmentManager()
                .getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // The shadow player prepares during the looper runs in tapRow, and the page starts playing
        // once prepared.
        assertTrue("starts playing once prepared", page.mediaPlayer.isPlaying());
        // The control button toggles between pause and play.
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
}
