/*
 * Forwards every capture result to the ZoomController's zoomImpl and returns false whatever the
 * result holds.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

/** Passes every capture result on to the zoom handling. */
public final class ResultForwarder implements CaptureResultListener {
    public final ZoomController owner;

    public ResultForwarder(ZoomController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        owner.zoomImpl.onCaptureResult(totalCaptureResult);
        return false;
    }
}
