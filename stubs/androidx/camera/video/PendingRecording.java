// Stand-in for CameraX video (androidx.camera:camera-video, not served here): a recording being set up.
package androidx.camera.video;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class PendingRecording {
    private final Context context;
    private final OutputOptions options;
    private boolean audioEnabled;

    PendingRecording(Context context, OutputOptions options) {
        this.context = context;
        this.options = options;
    }

    public PendingRecording withAudioEnabled() {
        if (context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
        }
        audioEnabled = true;
        return this;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /**
     * A null listener is accepted, unlike CameraX, which throws NullPointerException for it.
     */
    public Recording start(Executor executor, Consumer<VideoRecordEvent> listener) {
        if (executor == null) {
            throw new NullPointerException("Listener Executor can't be null.");
        }
        return new Recording(options, executor, listener);
    }
}
