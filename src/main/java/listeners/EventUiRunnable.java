package listeners;

/**
 * The UI side of a native-ad event on a voice changer screen (kind 0: the recorder). The ads are
 * shown by the ad engine itself, so nothing is left to update here.
 */
public final class EventUiRunnable implements Runnable {
    public final Object activity;
    public final int kind;

    public EventUiRunnable(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
