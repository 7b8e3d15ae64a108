/*
 * Answers the DataHubHandler callback that follows a version response. Each method takes the
 * engine from the VersionResponseListener and builds a ServerRequest with its own listener. It
 * sends a new DataRequest to that request's URL only when isReady() returns true. The master call
 * routes replies to a MasterResponseListener. The cross-promo call routes them to a
 * TypedResponseListener with type 1, whose failure path replays the cached banner config.
 */
package app.ads3;

import engine.app.rest.request.DataRequest;
import engine.app.server.v2.DataHubHandler;
import logging.AppLogger;
import network.ServerRequest;

public final class MasterRequestCallback implements DataHubHandler.MasterRequestListener {

    public final VersionResponseListener versionListener;
    public final Object version;

    public MasterRequestCallback(VersionResponseListener versionResponseListener, Object obj) {
        this.versionListener = versionResponseListener;
        this.version = obj;
    }

    @Override
    public final void callMasterService() {

        // version is used only in this print line.
        System.out.println("EngineHandler.initServices ....22233.." + version.toString());
        AppLogger.log("checking version flow domasterRequest");
        AdsInitializer eh = versionListener.engine;
        DataRequest dataRequest = new DataRequest();
        // Type 1 selects the master branch, whose failure path falls back to the cached ads
        // response or asset data.
        MasterResponseListener masterListener = new MasterResponseListener(eh, 1);
        ServerRequest sr = new ServerRequest(eh.context, masterListener, 1);
        if (sr.isReady()) {
            sr.sender.send(sr.masterUrl, sr.requestType, dataRequest);
        }
    }
    @Override
    public final void callCrossPromotionalBanner() {
        AppLogger.log("checking version flow doCrossPromotionalBannerRequest");
        AdsInitializer eh = versionListener.engine;
        DataRequest dataRequest = new DataRequest();
        TypedResponseListener masterListener = new TypedResponseListener(eh, 1);
        ServerRequest sr = new ServerRequest(eh.context, masterListener, 10);
        if (sr.isReady()) {
            sr.sender.send(sr.crossPromoUrl, sr.requestType, dataRequest);
        }
    }
}
