/*
 * One callback class for four server requests, chosen by type. Type 0 only prints the in-app
 * result, 1 handles the cross-promotional banner, 2 handles GCM registration, and any other value
 * handles referral registration. On success the body goes to the matching engine.dataHubHandler
 * parser. On failure the GCM or referral flag is cleared, or, for type 1, the cached banner config
 * is replayed.
 */
package app.ads3;

import config.RequestConfigProvider;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubHandler;
import logging.AppLogger;
import network.InHouseLoadCallback;

public final class TypedResponseListener implements InHouseLoadCallback {

    public final AdsInitializer engine;
    /**
     * Fixed at construction; MasterRequestCallback passes 1 for the banner request.
     */
    public final int type;

    public TypedResponseListener(AdsInitializer engine, int i) {
        this.type = i;
        this.engine = engine;
    }

    @Override
    public final void onFailure(int i, String str) {
        switch (type) {
            case 0:
                System.out.println("response INApp Failed  " + str);
                break;
            case 1:
                AppLogger.log("response cpbr Failed " + str + " :type " + i);
                // getDataHubCrossPromotionalBanner must not return null, since equalsIgnoreCase is
                // called on its result.
                String hubCb = engine.configs.getDataHubCrossPromotionalBanner();
                // A cross-promo failure replays the cached banner config unless it equals KEY_NA,
                // through parseCrossPromotionalData as on success.
                if(!hubCb.equalsIgnoreCase(DataHubConstant.KEY_NA)) {
                    String cbString = engine.configs.getDataHubCrossPromotionalBanner();
                    engine.dataHubHandler.parseCrossPromotionalData(engine.context, cbString, null);
                }
                break;
            case 2:
                System.out.println("response GCM Failed receiver " + str);
                engine.preferences.setGCMRegister(false);
                break;
            // This branch covers every type other than 0, 1 and 2, so any unexpected value is
            // treated as a referral failure.
            default:
                AppLogger.log("response referal Failed app launch 1 " + str);
                engine.preferences.setReferalRegister(false);
                break;
        }
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        switch (type) {
            case 0:
                System.out.println("response INApp ok " + obj);
                return;
            case 1:
                AppLogger.log("response cpbr OK " + obj.toString() + " :" + i);
                // The toLong result is only logged.
                AppLogger.log("response cpbr OK long " + RequestConfigProvider.toLong(obj.toString()));

                DataHubHandler handler = engine.dataHubHandler;

                String mres = obj.toString();
                handler.parseCrossPromotionalData(engine.context, mres, null);

                return;
            case 2:
                DataHubHandler dataHubHandler = engine.dataHubHandler;
                dataHubHandler.parseFCMData(engine.context, obj.toString());
                return;
            default:
                AppLogger.log("response referal success ");
                // Reuses the local variable declared in case 2, because all switch cases share one
                // scope.
                dataHubHandler = engine.dataHubHandler;
                dataHubHandler.parseReferalData(engine.context, obj.toString());
                return;
        }
    }
}
