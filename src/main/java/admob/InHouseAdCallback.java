/*
 * Receives the in-house ad server response and passes its JSON text to DataHubHandler. The parsed
 * result goes to an InHouseDownloadListener, which renders it into the stored container. Failures
 * are reported to the listener as ADS_INHOUSE.
 */
package admob;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;

import app.imaging.ErrorListener;

import app.inapp.InAppBillingManager;

import listeners.AdLoadListener;

import network.InHouseLoadCallback;

public final class InHouseAdCallback implements InHouseLoadCallback {
    public final InAppBillingManager holder;
    public final Context context;
    public final LinearLayout container;
    public final ViewGroup.LayoutParams params;
    public final AdLoadListener listener;

    public InHouseAdCallback(InAppBillingManager holder, Context context, LinearLayout container, ViewGroup.LayoutParams params, ErrorListener listener) {
        this.holder = holder;
        this.context = context;
        this.container = container;
        this.params = params;
        this.listener = listener;
    }

    /**
     * The error code and message are ignored, and listener is used without a null check.
     */
    @Override
    public final void onFailure(int code, String s) {
        AdsEnum adServerType = AdsEnum.ADS_INHOUSE;
        AdLoadListener listener = this.listener;
        listener.onAdFailed(adServerType);
    }

    /**
     * response must be non-null because toString is called on it. This callback is passed as the
     * parent so the download listener can reach holder, context, container, params and listener.
     */
    @Override
    public final void onSuccess(int code, Object response) {
        System.out.println("here is the response of INHOUSE " + response);
        DataHubHandler hub = new DataHubHandler();
        String jsonResponse = response.toString();
        DataHubHandler.InHouseCallBack callBack = new InHouseDownloadListener(this);
        hub.parseInHouseService(this.context, jsonResponse, callBack);
    }
}
