// Stand-in for CameraX video (androidx.camera:camera-video, not served here): the events of a recording.
package androidx.camera.video;

/**
 * Events carry no recording statistics and no Status event exists, unlike CameraX, whose events
 * give getRecordingStats and which sends Status updates while recording.
 */
public abstract class VideoRecordEvent {
    private final OutputOptions outputOptions;

    VideoRecordEvent(OutputOptions outputOptions) {
        this.outputOptions = outputOptions;
    }

    public OutputOptions getOutputOptions() {
        return outputOptions;
    }

    public static final class Start extends VideoRecordEvent {
        Start(OutputOptions outputOptions) {
            super(outputOptions);
        }
    }

    public static final class Pause extends VideoRecordEvent {
        Pause(OutputOptions outputOptions) {
            super(outputOptions);
        }
    }

    public static final class Resume extends VideoRecordEvent {
        Resume(OutputOptions outputOptions) {
            super(outputOptions);
        }
    }

    public static final class Finalize extends VideoRecordEvent {
        public static final int ERROR_NONE = 0;
        public static final int ERROR_NO_VALID_DATA = 8;
        private final int error;
        private final OutputResults outputResults;

        Finalize(OutputOptions outputOptions, OutputResults outputResults, int error) {
            super(outputOptions);
            this.outputResults = outputResults;
            this.error = error;
        }

        public OutputResults getOutputResults() {
            return outputResults;
        }

        public boolean hasError() {
            return error != ERROR_NONE;
        }

        public int getError() {
            return error;
        }
    }
}
