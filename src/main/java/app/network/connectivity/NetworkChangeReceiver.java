/*
 * Looks up the current connection type string from the context on each broadcast, then calls
 * listener.a's no-argument a() when the type is "none", or a(String) with the type otherwise.
 */
package app.network.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.sdk.service.Connectivity.d_2;

import org.json.JSONObject;

public final class NetworkChangeReceiver extends BroadcastReceiver {
  public final com.ironsource.sdk.service.Connectivity.a listener;

  public NetworkChangeReceiver(com.ironsource.sdk.service.Connectivity.a callback) {
    super();
    this.listener = callback;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String contype = com.ironsource.d.a.a(context);
    if (contype.equals("none")) {
      listener.a.a();
    } else {
      d_2 callback = listener.a;
      new JSONObject();
      callback.a(contype);
    }
  }
}
