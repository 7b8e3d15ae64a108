/*
 * Receives connectivity callbacks and forwards them to the controller, but only while ctrl.n is
 * true. The no-argument a() passes "none" to ctrl.d, and a(String) passes the connection type
 * through unchanged. a(String, JSONObject) adds the type to the info object, logs it, and sends
 * the object as a "connectionInfoChanged" message built with w_2.b and w_2.a.
 */
package app.controller.tasks;

import android.content.Context;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.service.Connectivity;
import com.ironsource.sdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConnectivityListener extends Connectivity.b {

    public final w_2 controller;

    public ConnectivityListener(w_2 controller, JSONObject info, Context context)
    {
        // The context and the info object are handed to the base class.
        super(context, info);
        this.controller = controller;
    }

    @Override
    public final void a()
    {
        w_2 ctrl = this.controller;
        if (ctrl.n)
            ctrl.d("none");
    }

    @Override
    public final void a( String connectionType)
    {
        w_2 ctrl = this.controller;
        if (ctrl.n)
        {
            ctrl.d(connectionType);
        }
    }

    @Override
    public final void a(String connectionType, JSONObject info)
    {
        // A null info object is ignored entirely, even when the controller would accept updates.
        if (info != null)
        {
            w_2 ctrl = this.controller;
            if (ctrl.n)
            {
                try
                {
                    // put changes the caller's JSONObject in place, so the connectionType key
                    // remains on it after this call.
                    info.put("connectionType", connectionType);
                    String tag = ctrl.h;
                    StringBuilder sb = new StringBuilder();
                    sb.append("device connection info changed: ");
                    sb.append(info.toString());
                    Logger.i(tag, sb.toString());
                    ctrl.b(w_2.b("connectionInfoChanged",
                            w_2.a("connectionInfo",
                                    info.toString(), null, null, null, null, null, null, null, false)));
                }
                catch (JSONException e)
                {
                    // If put fails, the error is only printed and no message is sent.
                    e.printStackTrace();
                }
            }
        }
    }
}
