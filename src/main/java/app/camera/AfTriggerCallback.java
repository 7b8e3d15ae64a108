/*
 * Completes a focus-metering controller's pending future once a capture result shows the requested
 * AF mode together with the recorded timestamp. onCaptureResult returns true only on that match;
 * any other result returns false and leaves the future untouched.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class AfTriggerCallback
implements CaptureResultListener {
    public final FocusMeteringController owner;
    public final int targetAfMode;
    public final long timestampNs;

    public AfTriggerCallback(FocusMeteringController focusMeteringController, int targetAfMode, long timestampNs) {
        this.owner = focusMeteringController;
        this.targetAfMode = targetAfMode;
        this.timestampNs = timestampNs;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        FocusMeteringController controller = this.owner;
        int n = totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue();
        if (n != this.targetAfMode || !CameraImpl.matchesTimestamp(totalCaptureResult, this.timestampNs)) {
            return false;
        }
        // The future is nulled after completion, so a later matching result finds null and
        // completes nothing a second time.
        androidx.concurrent.futures.g_2 pendingFuture = controller.pendingFuture;
        if (pendingFuture != null) {
            pendingFuture.b(null);
            controller.pendingFuture = null;
        }
        return true;
    }
}
