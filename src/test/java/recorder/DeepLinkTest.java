/*
 * Checks how ScreenRecordingActivity routes a launch intent whose click_type is "deeplink" and
 * whose click_value names a page key. open builds that intent, starts the activity through
 * Robolectric and idles the main looper for 3 s so navigation settles. The tests then read the
 * NavController's current destination. The history key lands on the saved files page with the
 * bottom navigation visible; a preview key without a uri extra, or an unknown key, stays on home.
 */
package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelvalix.recording.ui.activity.ScreenRecordingActivity;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** S2: ScreenRecordingActivity opens the page named by the click_type/click_value extras. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    private static ScreenRecordingActivity open(String page, String uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenRecordingActivity.class);
        intent.putExtra("click_type", "deeplink");
        intent.putExtra("click_value", page);
        // The uri extra is added only when given, so the preview key can be tested without it.
        if (uri != null) {
            intent.putExtra("uri", uri);
        }
        ScreenRecordingActivity activity = Robolectric.buildActivity(ScreenRecordingActivity.class, intent).setup().get();
        // Three seconds of looper time let posted navigation run before the destination is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    public void historyKeyOpensSavedFilesPage() {
        // As NotificationFactory / ClickDispatcher send it.
        ScreenRecordingActivity activity = open("KEY_HISTORY_PAGE", null);
        assertEquals(R.id.savedFilesFragment, activity.navController.getCurrentDestination().getId());
        View noRecordings = activity.findViewById(R.id.tvNoRecordingFound);
        // A non-null result shows the saved files page's view is attached to the activity.
        assertNotNull("saved files page is on screen", noRecordings);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigation).getVisibility());
    }

    @Test
    public void previewKeyWithoutUriOrUnknownKeyStaysOnHome() {
        // The preview page needs a uri, so without one the activity stays on home.
        ScreenRecordingActivity noUri = open("KEY_VIDEO_PREVIEW_PAGE", null);
        assertEquals(R.id.homeFragment, noUri.navController.getCurrentDestination().getId());
        ScreenRecordingActivity unknown = open("KEY_NOT_A_PAGE", null);
        assertEquals(R.id.homeFragment, unknown.navController.getCurrentDestination().getId());
    }
}
