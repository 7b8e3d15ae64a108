/*
 * Immutable width and height pair with value equality, used as the resolution of VideoOptions2.
 */
package app.recorder2;

import util.DebugLogger;

public final class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution resolution = (Resolution) obj;
        return width == resolution.width && height == resolution.height;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 1280×720 hashes to 720 + 1280·31 = 40400.
        return Integer.hashCode(height) + (Integer.hashCode(width) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Resolution(width=");
        sb.append(width);
        sb.append(", height=");
        return DebugLogger.finishToString(sb, height, ")");
    }
}
