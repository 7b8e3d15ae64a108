// Stand-in for CameraX (androidx.camera, not served here): what is known of a bound camera.
package androidx.camera.core;

public final class CameraInfo {
    private final CameraSelector selector;

    CameraInfo(CameraSelector selector) {
        this.selector = selector;
    }

    public int getLensFacing() {
        return selector.getLensFacing();
    }

    public boolean hasFlashUnit() {
        return false;
    }
}
