/*
 * Receives the raw in-house ad server response for a native request. It passes the response to
 * DataHubHandler for parsing, with an InHouseNativeCallback that renders the result. Its fields
 * carry the manager, context, container, layout params and listener through to that callback.
 */
package admob;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;

import app.inapp.InAppBillingManager;
import listeners.AdLoadListener;
import network.InHouseLoadCallback;

public final class InHouseNativeRequestCallback implements InHouseLoadCallback {

  public final InAppBillingManager adManager;
  public final Context context;
  public final LinearLayout container;
  public final ViewGroup.LayoutParams layoutParams;
  public final AdLoadListener callback;

  public InHouseNativeRequestCallback(InAppBillingManager manager, Context context, LinearLayout container, ViewGroup.LayoutParams layoutParams, AdLoadListener callback) {
    adManager = manager;
    this.context = context;
    this.container = container;
    this.layoutParams = layoutParams;
    this.callback = callback;
  }

  @Override
  public final void onFailure(int i, String str) {
    // Every failure reports ADS_INHOUSE, whatever its code or message.
    callback.onAdFailed(AdsEnum.ADS_INHOUSE);
  }

  @Override
  public final void onSuccess(int i, Object obj) {
    System.out.println("here is the response of INHOUSE " + obj);

    DataHubHandler dataHubHandler = new DataHubHandler();
    // The response is parsed through its toString, so obj must be non-null here, even though the
    // print above tolerates null.
    String apiResponse = obj.toString();

    // The new InHouseNativeCallback reads all of its rendering targets from this object.
    dataHubHandler.parseInHouseService(context, apiResponse, new InHouseNativeCallback(this));
  }
}
