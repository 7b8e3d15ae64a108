/*
 * Runnable that forwards one fixed outcome to an OnAudioReadyListener, chosen by the variant
 * passed at construction. Variants 1 and 2 call onError, 3 calls onCancel, and 0, 4 and any other
 * value call onComplete. Each branch null-checks the listener first, so a null listener throws
 * when run is called, not when the object is built.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

public final class AudioReadyCallback implements Runnable {
    @Override
    public final void run() {
        // No branch reads or changes state besides the listener, so running the same object twice
        // calls the same callback twice.
        switch (this.variant) {
            case 0:
                OnAudioReadyListener onAudioReadyListener = this.listener;
                Intrinsics.checkNotNullParameter(onAudioReadyListener, "$onAudioReadyListener");
                onAudioReadyListener.onComplete();
                return;
            case 1:
                OnAudioReadyListener onAudioReadyListener2 = this.listener;
                Intrinsics.checkNotNullParameter(onAudioReadyListener2, "$onAudioReadyListener");
                onAudioReadyListener2.onError();
                return;
            case 2:
                OnAudioReadyListener onAudioReadyListener3 = this.listener;
                Intrinsics.checkNotNullParameter(onAudioReadyListener3, "$onAudioReadyListener");
                onAudioReadyListener3.onError();
                return;
            case 3:
                OnAudioReadyListener onAudioReadyListener4 = this.listener;
                Intrinsics.checkNotNullParameter(onAudioReadyListener4, "$onAudioReadyListener");
                onAudioReadyListener4.onCancel();
                return;
            case 4:
                OnAudioReadyListener onAudioReadyListener5 = this.listener;
                Intrinsics.checkNotNullParameter(onAudioReadyListener5, "$onAudioReadyListener");
                onAudioReadyListener5.onComplete();
                return;
            default:
                OnAudioReadyListener onAudioReadyListener6 = this.listener;
                Intrinsics.checkNotNullParameter(onAudioReadyListener6, "$onAudioReadyListener");
                onAudioReadyListener6.onComplete();
                return;
        }
    }

    public final OnAudioReadyListener listener;

    /**
     * Fixed for the object's life; any value outside 0 to 4 falls to the default onComplete
     * branch.
     */
    public final int variant;

    /**
     * Only stores references; the listener is not touched until run.
     */
    public AudioReadyCallback(OnAudioReadyListener onAudioReadyListener, int i) {
        this.variant = i;
        this.listener = onAudioReadyListener;
    }

}
