/*
 * Waits for a capture result that passes a convergence check picked by the filter's kind, then
 * hands that result to the completer's b and returns true. Earlier results return false and leave
 * the completer untouched.
 */
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import app.callbacks.MultiTypeCallback;
import app.concurrent.PendingFuture;
import app.futures.FutureUtils;

/** Completes with the first capture result that passes the filter. */
public final class ResultFilterListener implements CaptureResultListener {

    public final PendingFuture lazyCheck = FutureUtils.fromResolver(new ForwardingCallback(this, 2));
    public final ResultFilter filter;
    public androidx.concurrent.futures.g_2 completer;

    /**
     * The MultiTypeCallback is stored as a ResultFilter, and onCaptureResult casts it back to read
     * its kind.
     */
    public ResultFilterListener(MultiTypeCallback filter) {
        this.filter = filter;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        ResultFilter resultFilter = filter;
        // With a null filter, the first result passes straight to the completer.
        if (resultFilter != null) {
            boolean convergedOrInactive;
            // Kinds 0 and 1 both call isConverged with false; every other kind passes true.
            switch (((MultiTypeCallback) resultFilter).kind) {
                case 0:
                    convergedOrInactive = ConvergenceChecker.isConverged(totalCaptureResult, false);
                    break;
                case 1:
                    convergedOrInactive = ConvergenceChecker.isConverged(totalCaptureResult, false);
                    break;
                default:
                    convergedOrInactive = ConvergenceChecker.isConverged(totalCaptureResult, true);
                    break;
            }
            // Not converged yet: the completer stays pending.
            if (!convergedOrInactive) {
                return false;
            }
        }
        completer.b(totalCaptureResult);
        return true;
    }
}
