/*
 * Listens for Play in-app update install states, prints each status and calls PopupMenu's
 * onUpdateDownloaded when the status is 11.
 */
package app.inapp;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.imaging.PopupMenu;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final PopupMenu updateManager;

    public InstallStateListener(PopupMenu popupMenu) {
        this.updateManager = popupMenu;
    }

    @Override // com.google.android.play.core.install.InstallStateUpdatedListener
    public final void onStateUpdate(InstallState obj) {
        InstallState installState = (InstallState) obj;
        System.out.println("InAppUpdateManager.onStateUpdate " + installState.installStatus());
        // 11 is the "downloaded" install status
        if (installState.installStatus() == 11) {
            this.updateManager.onUpdateDownloaded();
        }
        // Printed after the check for every status, including those that did not trigger
        // onUpdateDownloaded.
        System.out.println("InAppUpdateManager.onStateUpdate InstallStatus.DOWNLOADED");
    }
}
