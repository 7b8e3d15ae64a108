/*
 * Checks each capture result for a FlashController. When the requested flash mode matches the
 * wanted torch state, it passes null to the pending torchCompleter and clears the completer.
 */
package app.camera;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/** Completes the pending torch request once a result shows the requested flash mode. */
public final class FlashResultListener implements CaptureResultListener {
    public final FlashController flashController;

    public FlashResultListener(FlashController flashController) {
        this.flashController = flashController;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        androidx.concurrent.futures.g_2 completer;

        completer = flashController.torchCompleter;
        // With no pending completer there is nothing to match.
        if (completer == null) {
            return false;
        }

        Integer integer = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
        // A missing FLASH_MODE counts as not torch, so with torchEnabled false either
        // FLASH_MODE_OFF or no key matches.
        if ((integer != null && integer == CaptureRequest.FLASH_MODE_TORCH)
                == flashController.torchEnabled) {
            completer = flashController.torchCompleter;
            completer.b(null);
            flashController.torchCompleter = null;
        }
        // Returns false on every path, unlike the listeners that return true once they complete.
        return false;
    }
}
