/*
 * Runnable that tears down host's WebView. It reports host.e under the key adViewId to the
 * listener with callbackTag, then clears the listener's fields and host's references. Any
 * exception is logged with its message through d_2.a and handed, together with payload, to host.b.
 */
package app.webview;

import android.webkit.WebView;

import com.ironsource.sdk.a.d_2;
import com.ironsource.sdk.a.f_2;
import com.ironsource.sdk.c.c;

import org.json.JSONObject;

public final class WebViewDestroyTask implements Runnable {
    public final c host;
    public final String callbackTag;
    public final String payload;

    public WebViewDestroyTask(c owner, String callbackTag, String payload) {
        host = owner;
        this.callbackTag = callbackTag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        c host = this.host;
        try {
            WebView webView = host.g;
            // A missing view is skipped, so teardown still notifies the listener and clears
            // references.
            if (webView != null) {
                webView.destroy();
            }
            JSONObject params = new JSONObject();
            params.put("adViewId", host.e);
            com.ironsource.sdk.b.b listener = host.c_3;
            if (listener != null) {
                listener.a(callbackTag, params);
                com.ironsource.sdk.b.b currentListener = host.c_3;
                // The listener's own fields are cleared only after it has been notified; host.c_3
                // and host.h are cleared whether or not a listener existed.
                currentListener.a_4 = null;
                currentListener.b = null;
            }
            host.c_3 = null;
            host.h = null;
        } catch (Exception e) {
            d_2.a(f_2.o, new com.ironsource.sdk.a.a().a("callfailreason", e.getMessage()).a);
            host.b(payload, e.getMessage());
        }
    }
}
