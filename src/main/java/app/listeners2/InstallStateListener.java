package app.listeners2;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.norlenix.voiceavatar.changer.activity.MainActivity;

/**
 * Watches in-app update install progress and tells MainActivity once the download has finished.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        this.activity.getClass();
        // 11 is the Play Core DOWNLOADED status; the update is ready to install.
        if (installState.installStatus() == 11) {
            this.activity.onUpdateDownloaded();
        }
    }
}
