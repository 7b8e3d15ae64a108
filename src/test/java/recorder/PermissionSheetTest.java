/*
 * Checks the permission walkthrough sheet that Home's record button shows when something is
 * missing. The first test taps the sheet's allow button and checks that only the camera permission
 * is requested. It then grants every permission and the overlay right and cycles the activity
 * through pause and resume. After that the sheet must be gone and Home must have started the
 * system screen-capture consent intent. The second test recreates the activity while the sheet is
 * open and expects it back among the current page's child fragments, which findSheet searches by
 * type.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import androidx.fragment.app.Fragment;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.pelvalix.recording.ui.bottomsheet.PermissionBottomSheet;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;

/** R4: Home's record button without permissions shows the walkthrough sheet; once all are granted it reports so. */
@RunWith(RobolectricTestRunner.class)
public class PermissionSheetTest {

    @Test
    public void sheetAsksFirstMissingThenReportsAllGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // With overlays refused, one requirement is missing, so the record tap must show the sheet
        // rather than ask for capture consent.
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<ScreenRecordingActivity> controller =
                Robolectric.buildActivity(ScreenRecordingActivity.class).setup();
        ScreenRecordingActivity activity = controller.get();
        // Runs queued main-looper work so Home is fully in place before the button is tapped.
        idle(2);

        activity.findViewById(R.id.ivStartReccording).performClick();
        idle(1);
        PermissionBottomSheet sheet = findSheet(activity.getCurrentFragment());
        assertNotNull("permission sheet shows", sheet);

        sheet.getDialog().findViewById(R.id.btnPermissionAllowed).performClick();
        idle(1);
        // Only the most recent runtime request is read; the expected list holds one permission, so
        // the camera must be asked for alone and first.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals("camera is asked first", Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked));

        // The user grants everything (overlay through settings) and comes back.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        // Clears earlier starts so the started activity checked below can only come from the
        // resume.
        shadowOf(app).clearNextStartedActivities();
        // Pause then resume is how a return from the system settings reaches the activity; the
        // resume is what has to notice the new grants.
        controller.pause().resume();
        idle(1);

        assertFalse("sheet closed", sheet.isAdded());
        // Reported as all granted: Home goes on to ask for screen capture consent.
        Intent capture = ((MediaProjectionManager) app.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("capture consent requested", started);
        // filterEquals compares action, data, type, class and categories but not extras, so the
        // started intent only has to match the one the projection manager builds.
        assertTrue(capture.filterEquals(started));
    }

    @Test
    public void sheetOpenAcrossARotationIsShownAgain() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<ScreenRecordingActivity> controller =
                Robolectric.buildActivity(ScreenRecordingActivity.class).setup();
        idle(2);
        controller.get().findViewById(R.id.ivStartReccording).performClick();
        idle(1);

        // recreate destroys and rebuilds the activity as a rotation does, so the sheet must come
        // back through the fragment manager's saved state.
        controller.recreate();
        idle(1);
        assertNotNull("permission sheet restored", findSheet(controller.get().getCurrentFragment()));
    }

    /**
     * Searches only the given page's child fragments and returns null when no sheet is attached
     * there, so callers can assert on the result.
     */
    private static PermissionBottomSheet findSheet(Fragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof PermissionBottomSheet) {
                return (PermissionBottomSheet) f;
            }
        }
        return null;
    }
}
