/*
 * Holds a TransLaunchResultCallback in an object typed as AdsCallback and adds no behaviour of its
 * own.
 */
package app.ads3;

import app.ads.TransLaunchResultCallback;

import listeners.AdsCallback;

public final class AdsHandlerHolder implements AdsCallback {
    public final TransLaunchResultCallback handler;

    public AdsHandlerHolder(TransLaunchResultCallback handler) {
        this.handler = handler;
    }
}
