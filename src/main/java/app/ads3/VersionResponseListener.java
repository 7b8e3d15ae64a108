/*
 * Callback for the version request. A success hands the body to parseVersionData along with a
 * MasterRequestCallback, through which the master or cross-promo request can follow. A failure
 * parses master data from the cached ads response or, when that equals KEY_NA, from the asset
 * parser.
 */
package app.ads3;

import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubHandler;
import logging.AppLogger;
import network.InHouseLoadCallback;

public final class VersionResponseListener implements InHouseLoadCallback {

    public final AdsInitializer engine;

    public VersionResponseListener(AdsInitializer engine) {
        this.engine = engine;
    }

    @Override
    public final void onFailure(int i, String str) {
        AppLogger.log("response version ERROR " + str);
        System.out.println("EngineHandler.initServices ....33333.." + str);

        String mres = "";
        String  hubCache = engine.configs.getAdsResponse();
        // getAdsResponse must not return null here, since equalsIgnoreCase is called on its
        // result.
        if(!hubCache.equalsIgnoreCase(DataHubConstant.KEY_NA)) {
            mres = engine.configs.getAdsResponse();
            engine.dataHubHandler.parseMasterData(engine.context,mres, null);
        }else {
            mres = engine.assetParser.parseAssetData();
            engine.dataHubHandler.parseMasterData(engine.context,mres, null);
        }
    }

    @Override
    public final void onSuccess(int i, Object obj) {

        AppLogger.log("response version OK " + obj);
        System.out.println("EngineHandler.initServices ....222.." + obj.toString());
        DataHubHandler handler = engine.dataHubHandler;
        // The raw response object kept in the callback is used there only for a print line.
        MasterRequestCallback masterRequestCallback = new MasterRequestCallback(this,obj);

        handler.parseVersionData(engine.context, obj.toString(), masterRequestCallback);

    }
}
