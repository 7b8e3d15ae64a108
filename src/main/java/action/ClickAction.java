package action;

import engine.app.adshandler.AdsHandler;
import logging.AppLogger;

/** Run by AdsInitializer.initialize once the engine's requests are started (kind 20: MapperActivity). */
public class ClickAction implements Runnable {
    public final AdsHandler adsHandler;
    public final int kind;

    public ClickAction(AdsHandler adsHandler, int kind) {
        this.adsHandler = adsHandler;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppLogger.log("engine initialized " + kind);
    }
}
