// Stand-in for CameraX video (androidx.camera:camera-video, not served here): a recording written into a file.
package androidx.camera.video;

import java.io.File;

public final class FileOutputOptions extends OutputOptions {
    private final File file;

    FileOutputOptions(Builder builder) {
        super(builder.fileSizeLimit, builder.durationLimitMillis);
        this.file = builder.file;
    }

    public File getFile() {
        return file;
    }

    public static final class Builder {
        final File file;
        long fileSizeLimit;
        long durationLimitMillis;

        public Builder(File file) {
            this.file = file;
        }

        /**
         * Negative limits here and in setDurationLimitMillis are kept as given, unlike CameraX,
         * which throws IllegalArgumentException for them.
         */
        public Builder setFileSizeLimit(long fileSizeLimit) {
            this.fileSizeLimit = fileSizeLimit;
            return this;
        }

        public Builder setDurationLimitMillis(long durationLimitMillis) {
            this.durationLimitMillis = durationLimitMillis;
            return this;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(this);
        }
    }
}
