/*
 * Native-slot counterpart of InHouseBannerListener. A successful in-house response is parsed by
 * DataHubHandler and passed to an InHouseDataCallback built with this object, and a failed request
 * reports ADS_INHOUSE.
 */
package admob;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import tasks.AdsLoadCallback;
import app.inapp.InAppBillingManager;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;
import listeners.AdLoadListener;
import network.InHouseLoadCallback;

public final class InHouseNativeListener implements InHouseLoadCallback {
    public final Context context;
    public final LinearLayout layout;
    public final ViewGroup.LayoutParams params;
    public final AdLoadListener listener;
    public final InAppBillingManager loader;

    public InHouseNativeListener(InAppBillingManager loader, Context context, LinearLayout layout, ViewGroup.LayoutParams params, AdsLoadCallback adsLoadCallback) {
        this.loader = loader;
        this.context = context;
        this.layout = layout;
        this.params = params;
        // The AdsLoadCallback serves as the AdLoadListener for all later reports.
        this.listener = adsLoadCallback;
    }

    @Override
    public final void onSuccess(int responseType, Object response) {
        System.out.println("here is the response of INHOUSE " + response);
        // response must be non-null, because its toString text is what gets parsed.
        new DataHubHandler().parseInHouseService(context, response.toString(), new InHouseDataCallback(this));
    }

    @Override
    public final void onFailure(int responseType, String error) {
        listener.onAdFailed(AdsEnum.ADS_INHOUSE);
    }
}
