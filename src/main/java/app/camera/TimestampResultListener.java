/*
 * Waits for the first capture result that has reached the stored update value, then passes null to
 * the completer's b and returns true.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

/** Completes once a capture result has reached the given update. */
public final class TimestampResultListener implements CaptureResultListener {
    public final long timestamp;
    public final androidx.concurrent.futures.g_2 completer;

    public TimestampResultListener(long timestamp, androidx.concurrent.futures.g_2 completer) {
        this.timestamp = timestamp;
        this.completer = completer;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // Results that have not yet reached timestamp return false and leave the completer
        // untouched.
        if (CameraController.hasReachedUpdate(totalCaptureResult, timestamp)) {
            completer.b(null);
            return true;
        }
        return false;
    }
}
