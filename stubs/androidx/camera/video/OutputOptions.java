// Stand-in for CameraX video (androidx.camera:camera-video, not served here): where a recording goes.
package androidx.camera.video;

public abstract class OutputOptions {
    private final long fileSizeLimit;
    private final long durationLimitMillis;

    OutputOptions(long fileSizeLimit, long durationLimitMillis) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
    }

    public long getFileSizeLimit() {
        return fileSizeLimit;
    }

    public long getDurationLimitMillis() {
        return durationLimitMillis;
    }
}
