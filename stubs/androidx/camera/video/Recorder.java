// Stand-in for CameraX video (androidx.camera:camera-video, not served here): the video output of a VideoCapture.
package androidx.camera.video;

import android.content.Context;

public final class Recorder {
    /** Set only by a test's own call: the clip the stand-in camera records; null = no frames. */
    public static java.io.File testClip;

    Recorder() {
    }

    public PendingRecording prepareRecording(Context context, MediaStoreOutputOptions options) {
        return new PendingRecording(context, options);
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(context, options);
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
