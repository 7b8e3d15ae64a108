/*
 * Immutable video settings: the caller supplies resolution, fps, bitrate and virtual display dpi,
 * while the constructor fixes encoder at 2. Equality, hash and text cover all five fields.
 */
package app.recorder2;

import kotlin.jvm.internal.Intrinsics;
import util.DebugLogger;

public final class VideoOptions2 {
    public final Resolution resolution;
    public final int encoder;
    public final int fps;
    public final int bitrate;
    public final int virtualDisplayDpi;

    public VideoOptions2(Resolution resolution, int fps, int bitrate, int virtualDisplayDpi) {
        this.resolution = resolution;
        // Encoder is not a parameter, so every instance holds 2, and it never tells two instances
        // apart in equals.
        this.encoder = 2;
        this.fps = fps;
        this.bitrate = bitrate;
        this.virtualDisplayDpi = virtualDisplayDpi;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoOptions2)) {
            return false;
        }
        VideoOptions2 videoOptions2 = (VideoOptions2) obj;
        // Resolution is compared through areEqual, which uses Resolution.equals and accepts null;
        // the int fields are compared directly.
        return Intrinsics.areEqual(resolution, videoOptions2.resolution) && encoder == videoOptions2.encoder && fps == videoOptions2.fps && bitrate == videoOptions2.bitrate && virtualDisplayDpi == videoOptions2.virtualDisplayDpi;
    }

    @Override
    public final int hashCode() {
        // resolution.hashCode() is called directly, so a null resolution makes hashing throw even
        // though equals accepts it.
        return Integer.hashCode(virtualDisplayDpi) + DebugLogger.mixHash(bitrate, DebugLogger.mixHash(fps, DebugLogger.mixHash(this.encoder, resolution.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The encoder is printed through String.valueOf, giving encoder=2.
        String valueOf = String.valueOf(encoder);
        StringBuilder sb = new StringBuilder("VideoOptions(resolution=");
        sb.append(resolution);
        sb.append(", encoder=");
        sb.append(valueOf);
        sb.append(", fps=");
        sb.append(fps);
        sb.append(", bitrate=");
        sb.append(bitrate);
        sb.append(", virtualDisplayDpi=");
        return DebugLogger.finishToString(sb, virtualDisplayDpi, ")");
    }
}
