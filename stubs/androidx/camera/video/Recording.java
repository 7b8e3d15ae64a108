// Stand-in for CameraX video (androidx.camera:camera-video, not served here): a running recording. The stand-in camera delivers no frames, so stopping it finalizes with
// ERROR_NO_VALID_DATA and writes nothing, as CameraX does for a recording without data.
package androidx.camera.video;

import android.net.Uri;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
    private final OutputOptions options;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private boolean paused;
    private boolean closed;

    Recording(OutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.options = options;
        this.executor = executor;
        this.listener = listener;
        send(new VideoRecordEvent.Start(options));
    }

    private void send(final VideoRecordEvent event) {
        if (listener != null) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.accept(event);
                }
            });
        }
    }

    public synchronized void pause() {
        if (!closed && !paused) {
            paused = true;
            send(new VideoRecordEvent.Pause(options));
        }
    }

    public synchronized void resume() {
        if (!closed && paused) {
            paused = false;
            send(new VideoRecordEvent.Resume(options));
        }
    }

    public synchronized void stop() {
        if (!closed) {
            closed = true;
            send(new VideoRecordEvent.Finalize(options, new OutputResults(Uri.EMPTY), VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA));
        }
    }

    @Override
    public void close() {
        stop();
    }
}
