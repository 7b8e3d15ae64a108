/*
 * WebView client that never loads navigations in its own view. Each requested URL is handed to
 * OpenUrlActivity through an intent started from the context that the controller's W supplies.
 * Renderer loss is only logged.
 */
package app.controller.tasks;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.w_2;
import com.ironsource.sdk.utils.Logger;

public final class ExternalUrlWebViewClient extends WebViewClient {
    public final w_2 controller;

    public ExternalUrlWebViewClient(w_2 controller) {
        this.controller = controller;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Context context = this.controller.W.a();
        Intent intent = new Intent(context, OpenUrlActivity.class);
        // The URL is stored under the key held in w_2.d, and false under the key held in w_2.e.
        intent.putExtra(w_2.d, url);
        intent.putExtra(w_2.e, false);
        context.startActivity(intent);
        // Returning true cancels the load in this WebView, so the page itself never navigates.
        return true;
    }

    @Override
    @TargetApi(26)
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        Logger.e(this.controller.h, "Chromium process crashed - detail.didCrash(): " + detail.didCrash());
        // Returning true keeps the app process alive after the renderer is gone.
        return true;
    }
}
