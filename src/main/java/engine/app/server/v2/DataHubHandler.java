package engine.app.server.v2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import engine.app.fcm.GCMPreferences;
import engine.app.rest.request.DataRequest;
import engine.app.rest.rest_utils.RestUtils;
import logging.AppLogger;
import network.InHouseLoadCallback;
import network.ServerRequest;

/**
 * Fetches and parses the engine's server replies. The master config fills the Slave statics: each
 * key of its JSON object that names a static String or list field of Slave sets that field (the
 * purchase flags are never set from it), and its "billing" array fills BillingResponseHandler.
 * When the server can't be reached, the cached reply is used, else the bundled asset
 * (DataHubConstant.parseAssetData).
 */
public class DataHubHandler {

    /** Receives a parsed in-house ad. */
    public interface InHouseCallBack {
        void onInhouseDownload(InHouse inHouse);
    }

    /** Continues the start-up after the version reply. */
    public interface MasterRequestListener {
        void callMasterService();

        void callCrossPromotionalBanner();
    }

    /** Receives a notification/topic payload. */
    public interface NotificationListener {
        void pushFCMNotification(String payload);
    }

    public Context context;
    public DataHubPreference preference;

    public DataHubHandler() {
    }

    public DataHubHandler(Context context) {
        this.context = context;
        this.preference = new DataHubPreference(context);
    }

    /**
     * crossPromo false: counts the launch and fetches the master config; true: fetches the
     * cross-promotion banners. The master config is parsed from the cache (else the asset) at once,
     * then again from the reply (server, cache or asset); then onDone runs (if not null) on the
     * main looper.
     */
    public void fetchData(final boolean crossPromo, final Runnable onDone) {
        if (!crossPromo) {
            int launches = 0;
            try {
                launches = Integer.parseInt(preference.getAppLaunchCount());
            } catch (Exception ignored) {
            }
            launches++;
            preference.setAppLaunchCount(String.valueOf(launches));
            DataHubConstant.APP_LAUNCH_COUNT = launches;
            preference.setAppVersion(RestUtils.getVersion(context));
            // What the start reads right after this call (the billing products) comes from the
            // cached reply, else the asset, until the server's reply replaces it.
            parseCachedMasterData();
        }
        InHouseLoadCallback reply = new InHouseLoadCallback() {
            @Override
            public void onSuccess(int type, Object response) {
                if (crossPromo) {
                    parseCrossPromotionalData(context, String.valueOf(response), null);
                } else {
                    parseMasterData(context, String.valueOf(response), null);
                }
                if (onDone != null) onDone.run();
            }

            @Override
            public void onFailure(int type, String error) {
                AppLogger.log("DataHubHandler fetch failed " + error);
                if (crossPromo) {
                    String cached = preference.getDataHubCrossPromotionalBanner();
                    if (!cached.equalsIgnoreCase(DataHubConstant.KEY_NA)) {
                        parseCrossPromotionalData(context, cached, null);
                    }
                } else {
                    parseCachedMasterData();
                }
                if (onDone != null) onDone.run();
            }
        };
        ServerRequest request = new ServerRequest(context, reply, crossPromo ? 10 : 1);
        if (request.isReady()) {
            request.sender.send(crossPromo ? request.crossPromoUrl : request.masterUrl, request.requestType, new DataRequest());
        } else {
            reply.onFailure(request.requestType, "not ready");
        }
    }

    /** Parses the cached master reply, else the bundled asset. */
    private void parseCachedMasterData() {
        String cached = preference.getAdsResponse();
        if (cached.equalsIgnoreCase(DataHubConstant.KEY_NA)) {
            cached = new DataHubConstant(context).parseAssetData();
        }
        parseMasterData(context, cached, null);
    }

    /** The version reply: the master config and the cross-promotion banners are fetched next. */
    public void parseVersionData(Context context, String response, MasterRequestListener listener) {
        AppLogger.log("DataHubHandler version " + response);
        if (listener != null) {
            listener.callMasterService();
            listener.callCrossPromotionalBanner();
        }
    }

    /** Fills Slave from the master JSON and keeps it as the cached reply. */
    public void parseMasterData(Context context, String response, Object unused) {
        if (response == null || response.equalsIgnoreCase(DataHubConstant.KEY_NA)) return;
        try {
            JSONObject json = new JSONObject(response);
            fillSlave(json);
            JSONArray billing = json.optJSONArray("billing");
            if (billing != null) {
                ArrayList<Billing> products = new Gson().fromJson(billing.toString(), new TypeToken<ArrayList<Billing>>() { }.getType());
                BillingResponseHandler.getInstance().setBillingResponse(products);
            }
            if (context != null) {
                new DataHubPreference(context).setAdsResponse(response);
            }
        } catch (Exception e) {
            AppLogger.log("DataHubHandler master parse failed " + e);
        }
    }

    /** Fills Slave.Cross_Promotional_Banner_List from the reply and caches it. */
    public void parseCrossPromotionalData(Context context, String response, Object unused) {
        if (response == null || response.equalsIgnoreCase(DataHubConstant.KEY_NA)) return;
        try {
            JSONObject json = new JSONObject(response);
            fillSlave(json);
            if (context != null) {
                new DataHubPreference(context).setDataHubCrossPromotionalBanner(response);
            }
        } catch (Exception e) {
            AppLogger.log("DataHubHandler cross promo parse failed " + e);
        }
    }

    /** A successful FCM registration reply: the registration is stored as done. */
    public void parseFCMData(Context context, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if ("0".equals(json.optString("status"))) {
                new GCMPreferences(context).setGCMRegister(true);
            }
        } catch (Exception e) {
            AppLogger.log("DataHubHandler fcm parse failed " + e);
        }
    }

    /** A successful referral reply: the referral is stored as registered. */
    public void parseReferalData(Context context, String response) {
        try {
            JSONObject json = new JSONObject(response);
            if ("0".equals(json.optString("status"))) {
                new GCMPreferences(context).setReferalRegister(true);
            }
        } catch (Exception e) {
            AppLogger.log("DataHubHandler referral parse failed " + e);
        }
    }

    public void parseFCMTopicData(String response, NotificationListener listener) {
        if (listener != null) listener.pushFCMNotification(response);
    }

    public void parseNotificationData(String response, NotificationListener listener) {
        if (listener != null) listener.pushFCMNotification(response);
    }

    /** An in-house ad reply: {"campType":…, "src":…, "clicklink":…, "click_value":…, "html":…}. */
    public void parseInHouseService(Context context, String response, InHouseCallBack callBack) {
        InHouse inHouse = new InHouse();
        try {
            inHouse = new Gson().fromJson(response, InHouse.class);
        } catch (Exception e) {
            AppLogger.log("DataHubHandler inhouse parse failed " + e);
        }
        if (inHouse == null) inHouse = new InHouse();
        if (callBack != null) callBack.onInhouseDownload(inHouse);
    }

    private static void fillSlave(JSONObject json) throws Exception {
        Gson gson = new Gson();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Field field;
            try {
                field = Slave.class.getField(key);
            } catch (NoSuchFieldException e) {
                continue;
            }
            if (!Modifier.isStatic(field.getModifiers())) continue;
            Object value = json.get(key);
            Class<?> t = field.getType();
            if (t == String.class) {
                field.set(null, json.isNull(key) ? "" : String.valueOf(value));
            } else if (t == ArrayList.class && value instanceof JSONArray) {
                Type listType = TypeToken.get(field.getGenericType()).getType();
                Object list = gson.fromJson(value.toString(), listType);
                field.set(null, list != null ? list : new ArrayList<>());
            }
        }
    }
}
