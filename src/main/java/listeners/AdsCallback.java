package listeners;

/**
 * Waits for the app to come to the foreground (EngineApplication.addAppForegroundStateListener);
 * AdsHandlerHolder carries what runs then.
 */
public interface AdsCallback {
}
