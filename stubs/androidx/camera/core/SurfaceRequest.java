// Stand-in for CameraX (androidx.camera, not served here): a request for a surface to draw the preview on; this stand-in never draws.
package androidx.camera.core;

public final class SurfaceRequest {
    public boolean willNotProvideSurface() {
        return true;
    }
}
