/*
 * Runnable that defers a complete() call on a stored CaptureRequestHandle; whatever mode holds,
 * run() ends in exactly one complete() call.
 */
package app.camera;

import cameracore.CaptureRequestHandle;

public final class CallbackRunnable
        implements Runnable {
    public final int mode;

    public final CaptureRequestHandle target;

    public CallbackRunnable(CaptureRequestHandle targetCallback, int type) {
        this.mode = type;
        this.target = targetCallback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                target.complete();
                return;
            default:
                target.complete();
        }
    }
}
