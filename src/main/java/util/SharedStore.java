/*
 * Immutable display description whose equality needs width, height and densityDpi all to match,
 * with a hash built from the same three fields.
 */
package util;

/** The device display a recording mirrors: size in pixels and density. */
public final class SharedStore {
    public final int width;
    public final int height;
    public final int densityDpi;

    public SharedStore(int width, int height, int densityDpi) {
        this.width = width;
        this.height = height;
        this.densityDpi = densityDpi;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedStore)) {
            return false;
        }
        SharedStore other = (SharedStore) obj;
        return width == other.width && height == other.height && densityDpi == other.densityDpi;
    }

    @Override
    public int hashCode() {
        // This equals ((width*31)+height)*31+densityDpi: width 1, height 2 and density 3 give 31,
        // then (31+2)*31 = 1023, then 1026.
        return Integer.hashCode(densityDpi) + DebugLogger.mixHash(height, Integer.hashCode(width) * 31, 31);
    }

    @Override
    public String toString() {
        return "DeviceDisplay(width=" + width + ", height=" + height + ", densityDpi=" + densityDpi + ")";
    }
}
