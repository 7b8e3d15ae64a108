/*
 * WebView client for the controller page that logs page events and notifies the controller when an
 * adUnit or index.html page finishes. Load errors and renderer loss are reported through the
 * controller's error handler U. Requests whose path contains mraid.js are answered from a mraid.js
 * file in the controller's G directory when that file exists. If the renderer dies while a request
 * is held in field o, the close listener is notified and a RenderProcessGoneTask may be queued.
 * URLs that the controller's f accepts are consumed and followed by a call to its i.
 */
package app.controller.tasks;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.g.d_2.e_2;
import com.ironsource.sdk.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;

import app.compat.CompatHelper;
import util.DebugLogger;

public final class ControllerWebViewClient extends WebViewClient {
    public final w_2 controller;

    public ControllerWebViewClient(w_2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Logger.i("onPageFinished", url);
        // The match is a plain substring test on the whole URL, so a query string containing
        // either word also triggers the notification.
        if (url.contains("adUnit") || url.contains("index.html")) {
            this.controller.b(w_2.n("pageFinished"));
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        Logger.i("onPageStarted", url);
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Logger.i("onReceivedError", failingUrl + " " + description);
        // Only failures of mobileController.html are escalated, and only when U is set; any other
        // failing URL is just logged and passed to the default handler.
        if (failingUrl.contains("mobileController.html") && this.controller.U != null) {
            this.controller.U.handleLoadError("controller html - web-view receivedError on loading - " + description + " (errorCode: " + errorCode + ")");
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Logger.i("shouldInterceptRequest", url);
        boolean isMraidRequest = false;
        try {
            // A URL that cannot be parsed keeps the flag false and falls through to the default
            // handling.
            isMraidRequest = new URL(url).getFile().contains("mraid.js");
        } catch (MalformedURLException ignored) {
        }
        if (isMraidRequest) {
            // The path is G, then the platform separator, then mraid.js; for a directory d on
            // Android this gives d/mraid.js.
            String path = DebugLogger.joinPath(new StringBuilder().append(this.controller.G), File.separator, "mraid.js");
            File file = new File(path);
            try {
                FileInputStream stream = new FileInputStream(file);
                // WebView reads the returned stream; if the file is absent, the request falls
                // through to the default handling below.
                return new WebResourceResponse("text/javascript", "UTF-8", stream);
            } catch (FileNotFoundException ignored) {
            }
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        w_2 webController = this.controller;
        String tag = webController.h;
        CompatHelper.onRenderProcessGone(detail);
        // didCrash distinguishes a renderer crash from the system killing the renderer, and the
        // message passed to U reflects which one happened.
        String message = detail.didCrash() ? "Render process was observed to crash"
                : "Render process was killed by the system";
        ControllerErrorHandler errorHandler = webController.U;
        if (errorHandler != null) {
            errorHandler.handleRenderProcessGone(message);
        }
        // Follow-up happens only while o holds a request; its format and id go into a
        // RenderProcessGoneTask, which is queued through l only when i accepts the format's string
        // form.
        if (webController.o != null) {
            com.ironsource.sdk.j.g_2 closeListener = webController.k0;
            if (closeListener != null) {
                closeListener.onCloseRequested();
            }
            AdRequestHolder request = webController.o;
            e_2 format = request.format;
            if (webController.i(format.toString())) {
                webController.l(new RenderProcessGoneTask(webController, format, request.adId));
            }
        }
        // Returning true tells WebView the loss was handled, so the app process is not terminated
        // along with the renderer.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        w_2 webController = this.controller;
        Logger.i("shouldOverrideUrlLoading", url);
        try {
            // When f accepts the URL, navigation is cancelled and i runs; an exception from either
            // is printed, and the URL then goes to the default handling.
            if (webController.f(url)) {
                webController.i();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
