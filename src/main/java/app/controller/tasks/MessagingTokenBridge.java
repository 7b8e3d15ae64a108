/*
 * Bridge exposed to page JavaScript that returns the provider's token on the first call and an
 * empty string on every later call.
 */
package app.controller.tasks;

import android.webkit.JavascriptInterface;

import messaging.TokenProvider;

public final class MessagingTokenBridge {
    public boolean tokenRequested = false;
    public final TokenProvider tokenSource;

    public MessagingTokenBridge(TokenProvider tokenSource) {
        this.tokenSource = tokenSource;
    }

    // Hands out the token only on the first call
    @JavascriptInterface
    public final String getTokenForMessaging() {
        // tokenRequested is never cleared in this class, and the token is read from the provider
        // at call time, not copied at construction.
        if (this.tokenRequested) {
            return "";
        }
        this.tokenRequested = true;
        return this.tokenSource.token;
    }
}
