// Stand-in for CameraX (androidx.camera, not served here): a camera bound to a lifecycle.
package androidx.camera.core;

public final class Camera {
    private final CameraControl control = new CameraControl();
    private final CameraInfo info;

    public Camera(CameraSelector selector) {
        this.info = new CameraInfo(selector);
    }

    public CameraControl getCameraControl() {
        return control;
    }

    public CameraInfo getCameraInfo() {
        return info;
    }
}
