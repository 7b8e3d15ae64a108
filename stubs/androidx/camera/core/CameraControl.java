// Stand-in for CameraX (androidx.camera, not served here): the controls of a bound camera; each request completes at once.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private boolean torch;
    private float linearZoom;
    private int exposureIndex;

    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        return Futures.immediateFuture(null);
    }

    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (linearZoom < 0f || linearZoom > 1f) {
            return Futures.immediateFailedFuture(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0, 1]"));
        }
        this.linearZoom = linearZoom;
        return Futures.immediateFuture(null);
    }

    /**
     * Any index is stored and echoed in this stub, unlike CameraX, which fails the future for an
     * index outside the camera's range.
     */
    public ListenableFuture<Integer> setExposureCompensationIndex(int index) {
        this.exposureIndex = index;
        return Futures.immediateFuture(index);
    }

    public boolean isTorchOn() {
        return torch;
    }

    public float getLinearZoom() {
        return linearZoom;
    }

    public int getExposureCompensationIndex() {
        return exposureIndex;
    }
}
