/*
 * Runs one of two deferred actions chosen by mode. Mode 0 updates a FocusMeteringController2's
 * external flash AE setting and swaps in a new result listener for it; any other mode hands an
 * ImageJob to an ImageJobRunner. Each constructor sets mode, target, argument and enabled, and run
 * casts target and argument according to mode.
 */
package app.camera;

import java.util.Set;

import app.imaging.ImageJob;
import app.processing.ImageJobRunner;

public final class CameraTask implements Runnable {

    public final int mode;

    public final Object target;

    public final Object argument;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FocusMeteringController2 focusMeteringController2 = (FocusMeteringController2) this.target;
                boolean enabled = this.enabled;
                androidx.concurrent.futures.g_2 completer = (androidx.concurrent.futures.g_2) this.argument;
                CameraController cameraControl = focusMeteringController2.cameraControl;
                FocusMeteringAeCallback focusMeteringCallback = focusMeteringController2.aeModeListener;
                ((Set) cameraControl.resultCallback.listeners).remove(focusMeteringCallback);
                focusMeteringController2.externalFlashAeModeEnabled = enabled;
                // When inactive, the flag is still stored but no session update is requested; the
                // completer gets an OperationCanceledException through c, and a null completer is
                // skipped.
                if (!focusMeteringController2.active) {
                    if (completer != null) {
                        completer.c(
                                new androidx.camera.core.CameraControl.OperationCanceledException(
                                        "Camera is not active."));
                    }
                    return;
                }
                // The id from requestSessionUpdate goes to the new callback together with the
                // completer.
                long updateId = focusMeteringController2.cameraControl.requestSessionUpdate();
                FocusMeteringAeCallback newCallback = focusMeteringController2.aeModeListener =
                        new FocusMeteringAeCallback(focusMeteringController2, updateId, completer);
                focusMeteringController2.cameraControl.addCaptureResultListener(newCallback);
                break;
            default:
                ImageJobRunner runner = (ImageJobRunner) this.target;
                ImageJob job = (ImageJob) this.argument;
                // Here enabled is always false, because the ImageJobRunner constructor sets it so.
                runner.process(job, this.enabled);
        }
    }

    /**
     * Mode 1 reaches the default branch of run, as any non-zero mode would.
     */
    public CameraTask(ImageJobRunner runner, ImageJob job) {
        mode = 1;
        this.target = runner;
        this.argument = job;
        this.enabled = false;
    }

    public CameraTask(FocusMeteringController2 focusMeteringController2, boolean bl, androidx.concurrent.futures.g_2 completer) {
        mode = 0;
        this.target = focusMeteringController2;
        this.enabled = bl;
        this.argument = completer;
    }

    /**
     * Mode 0 uses this as the new externalFlashAeModeEnabled value.
     */
    public final boolean enabled;
}
