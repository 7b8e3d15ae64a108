/*
 * Covers the permission screen and the tutorial pager. The first test follows the whole loop. The
 * dashboard's Text entry starts PermissionActivity for a result while staying on the dashboard.
 * That screen requests every permission under code 901 and finishes with RESULT_OK and type
 * "Text". Handing that result back to MainActivity navigates to the text editor. The second test
 * shows that denial keeps the screen open and offers the app settings page. The third pages the
 * tutorial to its end.
 */
package prompter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static prompter.PrompterScreens.currentDestination;
import static prompter.PrompterScreens.openDashboard;
import static testing.Screens.idle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.activities.MainActivity;
import com.tools.prompter.activities.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.permissions.PermissionHelper;

/** T8: the teleprompter's permission screen (started for a script type) and its tutorial. */
@RunWith(RobolectricTestRunner.class)
public class PrompterPermissionTutorialTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void textActionWithoutPermissionsAsksAllThenOpensTheTextEditor() {
        // No camera or microphone yet: the dashboard's Text action starts the permission screen.
        MainActivity main = openDashboard(app);
        idle(1);
        // actionAdd opens the add menu, whose llText entry is tapped next.
        main.findViewById(R.id.actionAdd).performClick();
        idle(1);
        main.findViewById(R.id.llText).performClick();
        idle(1);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), started.intent.getComponent().getClassName());
        // The editor is not opened yet; it waits for the permission screen's result.
        assertEquals(R.id.dashboardFragment, currentDestination(main));

        // Built from the exact intent MainActivity started, so its extras, the script type among
        // them, reach the screen.
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, started.intent).setup().get();
        assertEquals("no skip for a script type", View.GONE, screen.findViewById(R.id.tvSkip).getVisibility());
        screen.findViewById(R.id.btnAllow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The results fed back below must carry this same code, 901.
        assertEquals(901, request.requestCode);
        // Compared as lists, since assertEquals on arrays compares references.
        assertEquals(java.util.Arrays.asList(PermissionHelper.ALL_PERMISSIONS), java.util.Arrays.asList(request.requestedPermissions));

        // Grants in the shadow so later permission checks pass; the results array passed next is
        // separate.
        shadowOf(app).grantPermissions(PermissionHelper.ALL_PERMISSIONS);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every entry reads as
        // granted.
        int[] granted = new int[PermissionHelper.ALL_PERMISSIONS.length];
        screen.onRequestPermissionsResult(901, PermissionHelper.ALL_PERMISSIONS, granted);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Text", result.getStringExtra("permission_type"));

        // Delivers the result to MainActivity with the original intent, as the system would when
        // the screen closes.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle(1);
        // A "Text" result leads to the text editor destination.
        assertEquals(R.id.textFragment, currentDestination(main));
    }

    @Test
    public void deniedPermissionsLeadToTheAppSettings() {
        // Built directly with the same "permission_type" extra the first test saw MainActivity
        // set.
        Intent intent = new Intent(app, PermissionActivity.class).putExtra("permission_type", "Text");
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        screen.findViewById(R.id.btnAllow).performClick();
        int[] denied = new int[PermissionHelper.ALL_PERMISSIONS.length];
        // Every entry is PERMISSION_DENIED, and no grants are made in the shadow.
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(901, PermissionHelper.ALL_PERMISSIONS, denied);
        idle(1);
        // Cast to the AppCompat AlertDialog so its positive button can be fetched below.
        androidx.appcompat.app.AlertDialog dialog =
                (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.dont_ask_permission_header),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Cleared so the next started activity is the settings intent.
        shadowOf(app).clearNextStartedActivities();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page targets this app through a "package:" data string.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue("the screen stays until permissions are granted", !screen.isFinishing());
    }

    @Test
    public void tutorialPagesThroughToFinishAndReturnsToDashboard() {
        MainActivity main = openDashboard(app);
        idle(1);
        main.findViewById(R.id.tutorial).performClick();
        idle(1);
        assertEquals(R.id.tutorialFragment, currentDestination(main));
        // Looked up only after navigation, since both belong to the tutorial's view.
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        TextView next = main.findViewById(R.id.next_finish_button);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        idle(1);
        next.performClick();
        idle(1);
        // Two Next taps move from page 0 to page 2. There the button reads Finish, and skip is
        // INVISIBLE rather than GONE.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Finish", next.getText().toString());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.skip_button).getVisibility());

        // Finish leaves the tutorial and navigates back to the dashboard.
        next.performClick();
        idle(1);
        assertEquals(R.id.dashboardFragment, currentDestination(main));
    }
}
