/*
 * Runs one deferred action on a PlayerControlView, chosen by the id fixed at construction. Id 0
 * calls the static PlayerControlView.a with the view, and any other id calls hide on it.
 */
package playerui;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final int actionId;
    public final PlayerControlView playerView;

    public PlayerControlRunnable(PlayerControlView playerView, int i) {
        this.actionId = i;
        this.playerView = playerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        PlayerControlView playerControlView = this.playerView;
        switch (i) {
            case 0:
                PlayerControlView.a(playerControlView);
                return;
            default:
                playerControlView.hide();
                return;
        }
    }
}
