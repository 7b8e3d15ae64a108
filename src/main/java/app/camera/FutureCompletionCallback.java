/*
 * Capture callback that reports each request outcome to a single completer. onCompleted passes the
 * capture result in mode 0, or null with a debug log in any other mode. onFailed and onCancelled
 * pass a CameraControlException or an OperationCanceledException respectively in every mode. A
 * null completer turns all three callbacks into no-ops, so callers may omit it.
 */
package app.camera;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.camera.core.impl.CameraControlInternal$CameraControlException;
import androidx.concurrent.futures.g_2;

import cameraconfig.CaptureFailureData;
import cameraconfig.CaptureProgressCallback;
import cameraconfig.CaptureResultData;
import support.BillingClient;

/**
 * A camera callback that delegates the request completion to a {@link
 * androidx.concurrent.futures.g_2}.
 */
public final class FutureCompletionCallback extends CaptureProgressCallback {
    public final androidx.concurrent.futures.g_2 completer;

    public FutureCompletionCallback(g_2 completer, int type) {
        this.mode = type;
        this.completer = completer;
    }

    /**
     * Mode 0 forwards the capture result; any other value, such as the 1 used by
     * triggerAePrecapture, completes with null.
     */
    public final int mode;

    /**
     * Same outcome in both branches: the completer's c receives a new CameraControlException.
     */
    @Override
    public final void onFailed(int requestId, CaptureFailureData cameraCaptureFailure) {
        switch (mode) {
            case 0:
                if (completer != null) {
                    completer.c(
                            new CameraControlInternal$CameraControlException());
                }
                break;
            default:
                if (completer != null) {
                    completer.c(
                            new CameraControlInternal$CameraControlException());
                }
                break;
        }
    }

    @Override
    public final void onCompleted(int requestId, CaptureResultData cameraCaptureResult) {
        switch (mode) {
            case 0:
                if (completer != null) {
                    completer.b(cameraCaptureResult);
                }
                break;
            default:
                if (completer != null) {
                    BillingClient.debug("FocusMeteringControl");
                    completer.b(null);
                }
                break;
        }
    }

    /**
     * Cancellation is reported to the completer as an OperationCanceledException in every mode.
     */
    @Override
    public final void onCancelled(int requestId) {
        switch (mode) {
            case 0:
                if (completer != null) {
                    completer.c(
                            new CameraControl$OperationCanceledException("Camera is closed"));
                }
                break;
            default:
                if (completer != null) {
                    completer.c(
                            new CameraControl$OperationCanceledException("Camera is closed"));
                }
                break;
        }
    }
}
