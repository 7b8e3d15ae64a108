/*
 * Runs a recording session end to end. Home's record button asks for capture consent, the consent
 * result starts a countdown overlay, and the countdown starts RecordingService with ACTION_START.
 * The test builds the service itself from that start intent, then hands it each later command
 * through deliverNextCommand, which reads the next started-service intent and passes it to
 * startCommand. The checks follow RecorderController's state, Home's label, the recorder's output
 * path, the floating widget and notification views, and the preview window that opens after stop.
 * The service field is shared with the @After method, which destroys the service so it does not
 * outlive its test.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static recorder.RecorderScreens.grantedConsent;
import static testing.Screens.idle;
import static testing.Screens.openHome;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.media.projection.MediaProjectionManager;
import android.os.Parcel;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvalix.recording.services.MediaPreviewWindow;
import com.pelvalix.recording.services.RecorderState;
import com.pelvalix.recording.services.RecordingService;
import com.pelvalix.recording.ui.activity.ProjectionActivity;
import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.ui.activity.TransparentActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.recorder2.RecorderController;

/**
 * R1: Home's record button → capture consent → 3 s countdown → RecordingService records into
 * ExternalFiles/ScreenRecording/*.mp4; pause/resume from the floating widget and the notification;
 * stop from Home; the Home label follows the state. The device part (MediaProjection, encoder) is
 * Robolectric's: the consent result carries a stand-in projection token, MediaRecorder is shadowed.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<RecordingService> service;

    @After
    public void endSession() {
        // Null when a test never built the service, as in the refused-consent test.
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void recordFromHomeThenStopOpensPreviewOfTheFile() throws Exception {
        ScreenRecordingActivity home = startHomeAndConsent();
        TextView label = home.findViewById(R.id.tvStartRecording);
        assertEquals(RecorderState.State.RUNNING, RecorderController.currentState());
        assertEquals("Stop recording", label.getText().toString());
        // The output path is read from the shadow of the service's private MediaRecorder; the file
        // must sit in ExternalFiles/ScreenRecording and end in .mp4.
        String output = shadowOf(recorderOf(service.get())).getOutputPath();
        File dir = new File(app.getExternalFilesDir(null), "ScreenRecording");
        assertEquals(dir.getAbsolutePath(), new File(output).getParent());
        assertTrue(output, output.endsWith(".mp4"));
        Files.write(new File(output).toPath(), new byte[] {1, 2, 3}); // what the encoder would write

        // While recording, the same button stops; the stop reaches the service as a new
        // start-service intent.
        home.findViewById(R.id.ivStartReccording).performClick();
        deliverNextCommand();

        // Stopping clears the static recorder reference, and Home's label flips back.
        assertNull(RecordingService.recorder);
        assertEquals("Start recording", label.getText().toString());
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaPreviewWindow.class.getName(), preview.getComponent().getClassName());
        assertEquals(output, preview.getStringExtra("videoPath"));
        assertTrue("recording kept", new File(output).exists());

        // A cancel that comes when nothing records leaves the finished recording alone.
        RecordingService.cancel(app);
        deliverNextCommand();
        assertTrue("recording still kept", new File(output).exists());
    }

    @Test
    public void pauseFromWidgetResumeFromNotificationAndIdleAfterwards() throws Exception {
        ScreenRecordingActivity home = startHomeAndConsent();
        TextView label = home.findViewById(R.id.tvStartRecording);
        WindowManager windows = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        View widget = null;
        // The widget is the window-manager view that contains the play/pause button; if several
        // match, the last one wins.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            if (v.findViewById(R.id.start_play_pause_button) != null) {
                widget = v;
            }
        }
        assertNotNull("floating widget shown", widget);

        // Tapping play/pause while recording pauses, and Home's label then offers to start again.
        widget.findViewById(R.id.start_play_pause_button).performClick();
        deliverNextCommand();
        assertEquals(RecorderState.State.PAUSED, RecorderController.currentState());
        assertEquals("Start recording", label.getText().toString());

        // The recording notification's pause button (it toggles) resumes.
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        // A notification's RemoteViews are not inflated in a test, so the content view is applied
        // into a new FrameLayout to get buttons that can be clicked.
        View buttons = shown.contentView.apply(app, new FrameLayout(app));
        buttons.findViewById(R.id.action_pause).performClick();
        Intent toggle = shadowOf(app).getNextStartedActivity();
        // The pause button starts TransparentActivity; creating it with that intent is what sends
        // the toggle command to the service.
        Robolectric.buildActivity(TransparentActivity.class, toggle).create();
        deliverNextCommand();
        assertEquals(RecorderState.State.RUNNING, RecorderController.currentState());
        assertEquals("Stop recording", label.getText().toString());

        // Stop from the widget: the service stays idle with the idle notification and widget.
        widget.findViewById(R.id.home_stop_button).performClick();
        deliverNextCommand();
        assertNull(RecordingService.recorder);
        Notification idle = shadowOf(app.getSystemService(android.app.NotificationManager.class))
                .getNotification(1000001);
        // After stop the service keeps a notification posted, now with the small idle layout, and
        // the widget stays in the window manager.
        assertEquals(R.layout.default_smal_notification_layout, idle.contentView.getLayoutId());
        assertTrue(((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews().contains(widget));
    }

    @Test
    public void refusedConsentOrCancelledCountdownRecordsNothing() {
        ShadowSettings.setCanDrawOverlays(true);
        // Built from the start intent that the widget and notification send, the consent activity
        // asks for capture consent as soon as it is set up.
        ProjectionActivity refused = Robolectric.buildActivity(ProjectionActivity.class, startButton()).setup().get();
        Intent asked = shadowOf(refused).getNextStartedActivityForResult().intent;
        shadowOf(refused).receiveResult(asked, Activity.RESULT_CANCELED, null);
        // A refused consent finishes the activity and starts nothing.
        assertTrue("consent screen closed", refused.isFinishing());

        ProjectionActivity granted = Robolectric.buildActivity(ProjectionActivity.class, startButton()).setup().get();
        asked = shadowOf(granted).getNextStartedActivityForResult().intent;
        shadowOf(granted).receiveResult(asked, Activity.RESULT_OK, grantedConsent());
        idle(1);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        View countdown = null;
        for (View v : windows.getViews()) {
            if (v.findViewById(R.id.countdown_cancel) != null) {
                countdown = v;
            }
        }
        assertNotNull("countdown shown", countdown);
        countdown.findViewById(R.id.countdown_cancel).performClick();
        // Runs the looper long enough for the countdown to have run out had it not been cancelled;
        // no start command may follow.
        idle(4);
        assertFalse("countdown closed", windows.getViews().contains(countdown));
        assertNull("no recording started", shadowOf(app).getNextStartedService());
    }

    /** The intent the notification's and widget's start button send. */
    private Intent startButton() {
        return new Intent(app, ProjectionActivity.class)
                .setAction(ProjectionActivity.START_RECORDING_ACTION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Home → record (permissions granted) asks for capture consent; the consent result comes back
     * to Home's own handler (CallbackAdapter 14) as the system delivers it, parcelled. The handler
     * keeps the consent and starts the countdown; countdown ends → service started.
     */
    private ScreenRecordingActivity startHomeAndConsent() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        ScreenRecordingActivity home = openHome();
        home.findViewById(R.id.ivStartReccording).performClick();
        idle(1);
        Intent asked = shadowOf(home).getNextStartedActivityForResult().intent;
        assertTrue("capture consent asked", app.getSystemService(MediaProjectionManager.class)
                .createScreenCaptureIntent().filterEquals(asked));

        // Writing the consent into a Parcel and reading it back gives Home a copy, as delivery
        // from the system would, instead of the test's own object.
        Parcel parcel = Parcel.obtain();
        grantedConsent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        idle(4); // the countdown overlay
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RecordingService.ACTION_START, start.getAction());
        // The service is built here from the captured intent and given that intent as its first
        // command, with start id 1.
        service = Robolectric.buildService(RecordingService.class, start).create().startCommand(0, 1);
        idle(1);
        return home;
    }

    private void deliverNextCommand() {
        idle(1);
        Intent command = shadowOf(app).getNextStartedService();
        assertNotNull("a command for the service", command);
        // withIntent sets the intent that startCommand delivers; a missing command fails the test
        // instead of being skipped.
        service.withIntent(command).startCommand(0, 2);
        idle(1);
    }

    private static MediaRecorder recorderOf(RecordingService running) throws Exception {
        // mediaRecorder is private and is read by reflection; renaming the field breaks this with
        // NoSuchFieldException.
        Field field = RecordingService.class.getDeclaredField("mediaRecorder");
        field.setAccessible(true);
        return (MediaRecorder) field.get(running);
    }
}
