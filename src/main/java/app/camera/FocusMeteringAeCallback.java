/*
 * Completes a supplied completer when a capture result's AE mode agrees with the controller's
 * triggerPending flag and carries the recorded timestamp. Unlike the AF callback, the completer is
 * held by this object rather than by the controller, so nothing is cleared after completion.
 */
package app.camera;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import app.common.CoreUtils;

public final class FocusMeteringAeCallback
implements CaptureResultListener {
    public final FocusMeteringController owner;
    public final long timestampNs;
    public final androidx.concurrent.futures.g_2 completer;

    public FocusMeteringAeCallback(FocusMeteringController focusMeteringController, long timestampNs, androidx.concurrent.futures.g_2 completer) {
        this.owner = focusMeteringController;
        this.timestampNs = timestampNs;
        this.completer = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        FocusMeteringController controller = this.owner;
        int n = totalCaptureResult.get(CaptureResult.CONTROL_AE_MODE).intValue();
        // 5 is the Camera2 value of CONTROL_AE_MODE_ON_EXTERNAL_FLASH, so every other AE mode
        // counts as false here.
        boolean externalFlash = n == 5;
        CoreUtils.log("FocusMeteringControl");
        if (externalFlash == controller.triggerPending && CameraImpl.matchesTimestamp(totalCaptureResult, this.timestampNs)) {
            CoreUtils.log("FocusMeteringControl");
            androidx.concurrent.futures.g_2 completer = this.completer;
            // A null completer still yields true, so the match is reported even when there is
            // nothing to complete.
            if (completer != null) {
                completer.b(null);
            }
            return true;
        }
        return false;
    }
}
