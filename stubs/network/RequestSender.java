// Stand-in for the engine's request sender (see ServerRequest): answers every request with
// onFailure on the main looper.
package network;

import android.os.Handler;
import android.os.Looper;

import engine.app.rest.request.DataRequest;

public class RequestSender {
    public final ServerRequest request;
    public String gcmId;
    public String notificationId;

    public RequestSender(ServerRequest request) {
        this.request = request;
    }

    public void send(String url, int type, DataRequest body) {
        final InHouseLoadCallback callback = request.callback;
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(type, "server not reachable"));
    }
}
