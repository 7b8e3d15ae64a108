/*
 * Relays Android network events to the object in listener.b. Availability passes one string worked
 * out from the network, or from the context alone when the network is null. Capability and link
 * changes pass two values computed for the network. A loss is passed on only when the
 * context-level lookup returns "none".
 */
package app.network.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.ironsource.sdk.service.Connectivity.d_2;
import com.ironsource.sdk.service.Connectivity.e_2;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
  public final e_2 listener;
  public final Context context;

  public ConnectivityCallback(e_2 listener, Context context) {
    super();
    this.listener = listener;
    this.context = context;
  }

  @Override
  public final void onAvailable(Network network) {
    // A null network falls back to lookups that use only the context.
    if (network != null) {
      d_2 callback = listener.b;
      String lookup = com.ironsource.d.a.a(network, context);
      com.ironsource.d.a.a(context, network);
      callback.a(lookup);
    } else {
      d_2 callback = listener.b;
      String contype = com.ironsource.d.a.a(context);
      com.ironsource.d.a.a(context, com.ironsource.d.a.b(context));
      callback.a(contype);
    }
  }

  @Override
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    // Events without a network are dropped, and nothing is reported.
    if (network != null) {
      d_2 callback = listener.b;
      callback.a(com.ironsource.d.a.a(network, context), com.ironsource.d.a
          .a(context, network));
    }
  }

  @Override
  public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
    // Same two-value report as for capability changes; null networks are ignored here too.
    if (network != null) {
      d_2 callback = listener.b;
      callback.a(com.ironsource.d.a.a(network, context), com.ironsource.d.a
          .a(context, network));
    }
  }

  @Override
  public final void onLost(Network network) {
    // A lost network is reported only if the current lookup gives "none"; if another network still
    // yields a type, nothing is sent.
    if (com.ironsource.d.a.a(context).equals("none")) {
      listener.b.a();
    }
  }
}
