package launch;

import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.pelvalix.recording.ui.activity.SplashActivity;
import com.pelvalix.recording.ui.fragment.PlaySavedAudioFragment;
import com.pelvalix.recording.utils.VideoUtils;

import listeners.AdHolder;

/**
 * Continuation after the launch-cache full ad (AdsHandler.showFullAdThen). kind 0: the splash
 * (target) goes on to its next screen; kind 1: MapperActivity's ad (target AdsHandler), nothing
 * more to do; kind 3: the delete confirmed on the saved-audio page (PlaySavedAudioFragment).
 * FullAdWithCallbackListener handles the "ad loaded" case of kind 0 itself.
 */
public class DeferredAction implements AdHolder {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** No ad is shown: continue at once. */
    public void proceed() {
        switch (kind) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) target;
                if (!splashActivity.canProceed) {
                    return;
                }
                if (splashActivity.preferences != null && splashActivity.preferences.isFirsttime()) {
                    splashActivity.openFirstLaunchScreen();
                } else {
                    splashActivity.openDashboard();
                }
                break;
            }
            case 3: {
                // delete confirmed on the saved-audio page (DeleteConfirmDialog from CallbackAdapter
                // 0's menu): the played file is deleted and the page closes.
                PlaySavedAudioFragment fragment = (PlaySavedAudioFragment) target;
                if (fragment.getAudioUri() != null && VideoUtils.deleteFile(fragment.getAudioUri())) {
                    NavHostFragment.findNavController(fragment).navigateUp();
                } else {
                    Toast.makeText(fragment.requireContext(), "Failed", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
