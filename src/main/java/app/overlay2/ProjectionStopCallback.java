/*
 * Receives the media projection's stop event and, for kind 1, passes it to a ProjectionStopHandler
 * target; any other kind keeps the platform default.
 */
package app.overlay2;

import android.media.projection.MediaProjection;

import projection.ProjectionStopHandler;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final int kind;
    public final Object target;

    public ProjectionStopCallback(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void onStop() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            // Kind 1 requires target to be a ProjectionStopHandler, otherwise the cast throws
            // ClassCastException.
            case 1:
                ((ProjectionStopHandler) obj).onProjectionStopped();
                return;
            default:
                super.onStop();
                return;
        }
    }
}
