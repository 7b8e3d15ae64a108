/*
 * Links a ReferrerClient to the referrer service as the binding connects and drops. On connect,
 * the raw binder is wrapped in the service interface and stored on the client with connection
 * state 2. Only then is the listener told, with response code 0, so it can already use the client.
 * On disconnect, the client drops the service and returns to state 0, a log line is printed, and
 * the listener is not called.
 */
package install.referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import app.ads3.MasterResponseListener;

import referrer.ReferrerClient;

public final class InstallReferrerConnection implements ServiceConnection {
    public final ReferrerClient engine;
    public final MasterResponseListener callback;

    public InstallReferrerConnection(ReferrerClient engine, MasterResponseListener callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        IGetInstallReferrerService binder = IGetInstallReferrerService.Stub.asInterface(service);
        ReferrerClient engine = this.engine;
        engine.service = binder;
        engine.connectionState = 2;
        callback.handleReferrerResponse(0);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ReferrerClient engine = this.engine;
        engine.service = null;
        engine.connectionState = 0;
        System.out.println("EngineHandler.onInstallReferrerServiceDisconnected ");
    }
}
