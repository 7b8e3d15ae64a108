// Stand-in for CameraX video (androidx.camera:camera-video, not served here): a running recording. The stand-in camera delivers no frames, so stopping it finalizes with
// ERROR_NO_VALID_DATA and writes nothing, as CameraX does for a recording without data. Only a test's
// own call (Recorder.testClip) gives the camera a clip: stopping then writes it to a file output (a
// MediaStore output gets its item registered only) and finalizes without error.
package androidx.camera.video;

import android.content.ContentResolver;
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
            if (Recorder.testClip != null) {
                send(new VideoRecordEvent.Finalize(options, new OutputResults(writeClip(Recorder.testClip)), VideoRecordEvent.Finalize.ERROR_NONE));
                return;
            }
            send(new VideoRecordEvent.Finalize(options, new OutputResults(Uri.EMPTY), VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA));
        }
    }

    @Override
    public void close() {
        stop();
    }

    /** Writes the clip where the options say: a new MediaStore item or the given file. */
    private Uri writeClip(java.io.File clip) {
        if (options instanceof FileOutputOptions) {
            java.io.File file = ((FileOutputOptions) options).getFile();
            try {
                java.nio.file.Files.copy(clip.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return Uri.fromFile(file);
        }
        // A MediaStore item is only registered (with the caller's content values); its bytes are
        // not written.
        MediaStoreOutputOptions store = (MediaStoreOutputOptions) options;
        ContentResolver resolver = store.getContentResolver();
        Uri uri = resolver.insert(store.getCollectionUri(), store.getContentValues());
        return uri;
    }
}
