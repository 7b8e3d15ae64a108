// Stand-in for the engine's HTTP client to its config / in-house ad server (the maker's server,
// not part of this build). Every request is answered on the main looper with a failure, so the
// engine falls back to its cached reply or the bundled asset config.
package network;

import android.content.Context;

import engine.app.rest.request.DataRequest;

public class ServerRequest {
    public final Context context;
    public final InHouseLoadCallback callback;
    public final int requestType;
    public final int apiType;
    public final RequestSender sender;
    public String masterUrl = "";
    public String crossPromoUrl = "";
    public String apiUrl = "";
    public String adPosition;

    public ServerRequest(Context context, InHouseLoadCallback callback, int type) {
        this.context = context;
        this.callback = callback;
        this.requestType = type;
        this.apiType = type;
        this.sender = new RequestSender(this);
    }

    /** True when a request can be sent (the stand-in always tries, and then fails). */
    public boolean isReady() {
        return true;
    }

    public void setAdPosition(String position) {
        this.adPosition = position;
    }

    public void execute(DataRequest request) {
        sender.send(apiUrl, apiType, request);
    }
}
