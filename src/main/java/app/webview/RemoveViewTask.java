/*
 * Runnable that removes host.a_4.g from host, passes callbackTag and payload to host.a_4.a, and
 * then clears host.a_4.
 */
package app.webview;

public final class RemoveViewTask implements Runnable {

    public final com.ironsource.sdk.c.a host;
    public final String callbackTag;
    public final String payload;

    public RemoveViewTask(com.ironsource.sdk.c.a owner, String callbackTag, String payload) {
        host = owner;
        this.callbackTag = callbackTag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        com.ironsource.sdk.c.a host = this.host;
        host.removeView(host.a_4.g);
        host.a_4.a(callbackTag, payload);
        // Clearing comes last because both calls above read a_4; a second run would then find it
        // null.
        host.a_4 = null;
    }
}
