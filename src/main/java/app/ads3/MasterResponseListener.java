/*
 * Handles two kinds of asynchronous result for the ad engine: server replies and Play Install
 * Referrer setup results. For server replies, type 0 only prints the outcome, and any other type
 * passes master data to engine.dataHubHandler.parseMasterData. On failure, that data comes from
 * the cached ads response or, when the cache equals KEY_NA, from engine.assetParser, so parsing
 * runs on success and failure alike. Both referrer callbacks go through handleReferrerResponse,
 * and a disconnect is mapped to -1.
 */
package app.ads3;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import config.RequestConfigProvider;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.DataHubHandler;
import logging.AppLogger;
import network.InHouseLoadCallback;

public final class MasterResponseListener implements InHouseLoadCallback, InstallReferrerStateListener {

    public final AdsInitializer engine;
    /**
     * A value of 0 selects the print-only branches; every other value takes the master-data path.
     */
    public final int type;

    public MasterResponseListener(AdsInitializer engine, int i) {
        this.type = i;
        this.engine = engine;
    }

    @Override
    public final void onFailure(int i, String str) {

        switch (type) {
            case 0:
                System.out.println("response INApp reporting Failed  " + str);
                break;
            default:
                AppLogger.log("response master Failed " + str + " :type " + i);
                System.out.println("EngineHandler.initServices ....5555.. " + str + " :type " + i);
                String mres = "";
                String  hubCache = engine.configs.getAdsResponse();
                // getAdsResponse must not return null, since equalsIgnoreCase is called on its
                // result; the value is then read a second time for parsing.
                if(!hubCache.equalsIgnoreCase(DataHubConstant.KEY_NA)) {
                    mres = engine.configs.getAdsResponse();
                    engine.dataHubHandler.parseMasterData(engine.context,mres, null);
                }else {
                    // With no cached response, parseAssetData supplies the input so
                    // parseMasterData still runs.
                    mres = engine.assetParser.parseAssetData();
                    engine.dataHubHandler.parseMasterData(engine.context,mres, null);
                }

                break;

        }


    }

    /**
     * Maps Install Referrer response codes. Only 0 (OK) reads the referrer. Codes -1, 1, 2 and 3
     * are only logged, as disconnected, unavailable, not supported and developer error. Any other
     * code does nothing.
     */
    public final void handleReferrerResponse(int responseCode) {
        switch(responseCode) {
            case -1:
                AppLogger.log("EngineHandler New InstallReferrer Response.SERVICE_DISCONNECTED");
                break;
            case 0:

                try {
                    InstallReferrerClient ref = this.engine.referrerConnection;
                    // Any exception from here to endConnection lands in the catch. The catch
                    // stores NA as the referrer id, clears the referral register flag and ends the
                    // connection if one exists.
                    ReferrerDetails details = ref.getInstallReferrer();
                    String referrerUrl = details.getInstallReferrer();
                    long referrerClickTime = details.getReferrerClickTimestampSeconds();
                    long appInstallTime = details.getInstallBeginTimestampSeconds();
                    // The timestamps, given in seconds, and the instant flag are only logged; only
                    // the referrer URL is stored.
                    boolean instantExperienceLaunched = details.getGooglePlayInstantParam();
                    Object referalRegister = this.engine.preferences.getReferalRegister();
                    AppLogger.log("EngineHandler New InstallReferrer response ok.. " + referrerUrl + "  " + referrerClickTime + "  " + appInstallTime + "  " + instantExperienceLaunched + "  " + referalRegister + "  " + this.engine.preferences.getreferrerId());

                    // The id is saved before AdsInitializer.onReferrerReceived runs, and the
                    // connection is ended only after that call returns.
                    this.engine.preferences.setreferrerId(referrerUrl);
                    AdsInitializer.onReferrerReceived(this.engine);
                    ref = this.engine.referrerConnection;
                    // close the connection and release the bound service
                    ref.endConnection();
                } catch (Exception e) {
                    this.engine.preferences.setreferrerId("NA");
                    this.engine.preferences.setReferalRegister(false);
                    if (this.engine.referrerConnection != null) {
                        this.engine.referrerConnection.endConnection();
                    }
                }

                return;
            case 1:
                AppLogger.log("EngineHandler New InstallReferrer Response.SERVICE_UNAVAILABLE");
                break;
            case 2:
                AppLogger.log("EngineHandler New InstallReferrer Response.FEATURE_NOT_SUPPORTED");
                break;
            case 3:
                AppLogger.log("EngineHandler New InstallReferrer Response.DEVELOPER_ERROR");
        }

    }

    @Override
    public final void onSuccess(int i, Object obj) {

        // Type 0 only prints; all other types parse the body as master data with no listener.
        switch (type) {
            case 0:
                System.out.println("response INApp reporting ok " + obj);
                return;
            default:
                AppLogger.log("response master OK " + obj.toString() + " :" + i);
                // The toLong result appears only in this log line and is not stored.
                AppLogger.log("response master OK long " + RequestConfigProvider.toLong(obj.toString()));

                System.out.println("EngineHandler.initServices ....44444.." + obj.toString());
                DataHubHandler handler = engine.dataHubHandler;

                String mres = obj.toString();
                handler.parseMasterData(engine.context, mres, null);
                return;
        }
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        handleReferrerResponse(responseCode);
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Passing -1 makes handleReferrerResponse log SERVICE_DISCONNECTED and do nothing else.
        handleReferrerResponse(-1);
    }
}
