/*
 * Forwards install-state updates pushed by Play Core to MainActivity, calling onUpdateDownloaded
 * only for DOWNLOADED and ignoring every other status.
 */
package app.listeners2;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.norlenix.voiceavatar.changer.activity.MainActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        this.activity.getClass();
        // The update is downloaded and ready to install.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            // This is the same hook the update-query listener calls when a resume check finds
            // status 11.
            this.activity.onUpdateDownloaded();
        }
    }
}
