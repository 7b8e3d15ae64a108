/*
 * Exercises the two recording screens against Robolectric's MediaRecorder and MediaPlayer shadows.
 * RecordActivity is driven through its img_rec toggle, and the tests read its isRecording,
 * recorder and filePath fields directly; a stop followed by next hands filePath and the caller's
 * effectPosition to ChangeEffectActivity. RecordingActivity is reached from the main menu and
 * records through a bound ServiceRecordingVoice, whose recorder, outputFile and isActive fields
 * are checked after each tap. Further cases cover a take the player rejects, leaving
 * mid-recording, and a refused microphone permission.
 */
package voicechanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.nextStarted;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Looper;
import android.widget.TextView;

import com.norlenix.voiceavatar.changer.activity.ChangeEffectActivity;
import com.norlenix.voiceavatar.changer.activity.MainActivity;
import com.norlenix.voiceavatar.changer.activity.RecordActivity;
import com.norlenix.voiceavatar.changer.activity.RecordingActivity;
import com.norlenix.voiceavatar.changer.custUi.RecordAudioType;
import com.norlenix.voiceavatar.changer.recordingServices.ServiceRecordingVoice;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.binding.RecordBaseBinding;

/** V3: RecordActivity as ChooseTypeActivity opens it: record, stop, next → effects screen. */
@RunWith(RobolectricTestRunner.class)
public class RecordVoiceTest {

    @Test
    public void recordStopAndNextOpensEffectsWithTheRecording() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the screen is built so the first tap records at once; the denied case at
        // the end covers the other path.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The value 2 must come back unchanged in the effects intent, as checked at the end of
        // this test.
        Intent intent = new Intent(app, RecordActivity.class).putExtra("effectPosition", 2);
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();

        screen.findViewById(R.id.img_rec).performClick();
        assertTrue("recording", screen.isRecording);
        assertTrue(screen.findViewById(R.id.text_recording).isShown());
        MediaRecorder recorder = screen.recorder;
        ShadowMediaRecorder shadow = shadowOf(recorder);
        assertEquals(MediaRecorder.AudioSource.MIC, shadow.getAudioSource());
        assertEquals(screen.filePath, shadow.getOutputPath());
        // The take goes to the app's external cache directory under the screen's fileName.
        assertEquals(new File(app.getExternalCacheDir(), screen.fileName).getPath(), screen.filePath);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());

        String before = ((TextView) screen.findViewById(R.id.tv_record)).getText().toString();
        // Move the clock three seconds and run the timer until it shows them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        TextView timer = screen.findViewById(R.id.tv_record);
        // Each runOneTask runs one queued main-looper task, such as a timer tick. The cap of 200
        // keeps a stalled timer from looping forever, and the assertions below then fail with
        // whatever text is shown.
        for (int i = 0; i < 200 && !timer.getText().toString().startsWith("00:03"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        String after = timer.getText().toString();
        assertNotEquals("the timer runs while recording", before, after);
        // Three seconds of recording must show exactly this text.
        assertEquals("00:03:0", after);

        // The same control stops recording, and the recorder must end in the released state.
        screen.findViewById(R.id.img_rec).performClick();
        assertFalse(screen.isRecording);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
        assertTrue("next shows after stop", screen.findViewById(R.id.btn_next).isShown());

        screen.findViewById(R.id.btn_next).performClick();
        // getNextStartedActivity removes the intent it returns, so this checks the one activity
        // the next button started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChangeEffectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.filePath, next.getStringExtra("key_path_voice"));
        assertEquals(2, next.getIntExtra("effectPosition", -1));
        // Next also finishes the recording screen.
        assertTrue(screen.isFinishing());
    }

    /** A take the player can't read: play starts nothing and keeps no player, also when tapped again. */
    @Test
    public void playOnATakeThePlayerCannotReadKeepsNoPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class,
                new Intent(app, RecordActivity.class)).setup().get();
        // Record, then stop at once, which leaves a take at filePath for play to use.
        screen.findViewById(R.id.img_rec).performClick();
        screen.findViewById(R.id.img_rec).performClick();
        // Registered after the stop, once the path is known: any shadow player given this path now
        // throws IOException from setDataSource.
        ShadowMediaPlayer.addException(DataSource.toDataSource(screen.filePath), new IOException("unreadable"));

        // pauseButton is the play control; after a tap playButton shows, and tapping it swaps back.
        for (int i = 0; i < 2; i++) {
            // Two rounds show that the failure leaves the controls usable, and that a second play
            // tap meets the same exception and again keeps no player.
            assertTrue(screen.findViewById(R.id.pauseButton).isShown());
            screen.findViewById(R.id.pauseButton).performClick();
            assertNull("no player kept", screen.mediaPlayer);
            screen.findViewById(R.id.playButton).performClick();
        }
    }

    /** The menu's record tile: RecordingActivity records through ServiceRecordingVoice; stop opens the take. */
    @Test
    public void serviceRecordingStartsPausesResumesAndStopOpensTheTakeInEffects() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.ll_record).performClick();
        Intent toRecording = nextStarted(app, RecordingActivity.class);
        // The system binds the screen to the started service.
        ServiceRecordingVoice service = Robolectric.setupService(ServiceRecordingVoice.class);
        // Registered before RecordingActivity is built, so its bindService call receives this
        // service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ServiceRecordingVoice.class), service.onBind(null));
        RecordingActivity screen = Robolectric.buildActivity(RecordingActivity.class, toRecording).setup().get();
        idle(1);
        RecordBaseBinding binding = (RecordBaseBinding) screen.getBinding();

        // performClick works on a view of any size, so this checks separately that the control was
        // laid out visibly.
        assertTrue("record control has a size", binding.firstIcon.getWidth() > 0 && binding.firstIcon.getHeight() > 0);
        binding.firstIcon.performClick();
        // The first icon starts recording in the service, which writes to its own outputFile.
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(service.recorder).getState());
        assertEquals(service.outputFile, shadowOf(service.recorder).getOutputPath());
        idle(1);
        // The second icon toggles pause and resume. The first tap pauses: it sets the screen's
        // audioState, clears the service's isActive and swaps the icon to ic_pause_rec.
        binding.secondIcon.performClick();
        assertEquals("paused", RecordAudioType.STATE_PAUSE, screen.audioState);
        assertFalse(service.isActive);
        assertEquals(R.drawable.ic_pause_rec, shadowOf(binding.secondIcon.getDrawable()).getCreatedFromResId());
        idle(1);
        // A second tap on the same icon resumes.
        binding.secondIcon.performClick();
        assertTrue("resumed", service.isActive);
        // What the microphone wrote to the take.
        try (FileOutputStream out = new FileOutputStream(service.outputFile)) {
            out.write(new byte[4096]);
        }
        // Read before the stop, so the check below compares against the path this take was
        // recorded to.
        String take = service.outputFile;
        idle(1);
        binding.thirdIcon.performClick();
        idle(1);
        Intent toEffects = nextStarted(app, ChangeEffectActivity.class);
        assertEquals(take, toEffects.getStringExtra("key_path_voice"));
        // The effects screen is also told which screen it came from.
        assertEquals("RecordActivity", toEffects.getStringExtra("key_screen_into_voice_effect"));

        // Two more takes: each stop opens the effects once, on its own take.
        for (int i = 0; i < 2; i++) {
            binding.firstIcon.performClick();
            // An empty file is enough for the new take to exist at outputFile.
            new FileOutputStream(service.outputFile).close();
            take = service.outputFile;
            idle(1);
            binding.thirdIcon.performClick();
            idle(1);
            assertEquals(take, nextStarted(app, ChangeEffectActivity.class).getStringExtra("key_path_voice"));
            // nextStarted has already taken the expected intent, so a stop that started the
            // effects twice would leave a second intent and fail here.
            assertNull("opened once", shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void leavingWhileRecordingReleasesTheMicrophone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class,
                new Intent(app, RecordActivity.class)).setup();
        // Start recording, then run the lifecycle down to destroy without stopping first.
        controller.get().findViewById(R.id.img_rec).performClick();
        ShadowMediaRecorder shadow = shadowOf(controller.get().recorder);

        controller.pause().stop().destroy();
        // Pause, stop and destroy must together release a recorder that is still recording.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
    }

    @Test
    public void deniedMicrophoneShowsSettingsDialogAndDoesNotRecord() {
        Application app = RuntimeEnvironment.getApplication();
        // Denied, so the tap asks for the permission instead of recording.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class,
                new Intent(app, RecordActivity.class)).setup().get();

        screen.findViewById(R.id.img_rec).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertNotNull("microphone asked for", request);
        // 301 is the code the screen uses for its microphone request, and the same code is fed
        // back below.
        assertEquals(301, request.requestCode);
        // Robolectric records the request but gives no answer, so the test delivers the denial
        // itself.
        screen.onRequestPermissionsResult(301, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertFalse(screen.isRecording);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog title must be the app's permission_denied string.
        assertEquals(screen.getString(R.string.permission_denied), shadowOf(dialog).getTitle().toString());
    }
}
