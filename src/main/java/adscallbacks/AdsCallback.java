package adscallbacks;

import engine.app.adshandler.AdsHandler;

/**
 * Runs once the cross-promotion fetch of the splash is done (DataHubHandler.fetchData with
 * crossPromo true). DataHubHandler has already parsed the banners into Slave; nothing else waits
 * for them at start-up.
 */
public final class AdsCallback implements Runnable {
    public final AdsHandler adsHandler;
    public final int kind;

    public AdsCallback(AdsHandler adsHandler, int kind) {
        this.adsHandler = adsHandler;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
