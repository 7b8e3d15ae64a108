package admob;

import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.InHouse;

/**
 * The bottom banner's in-house ad (InHouseNativeListener's reply), shown as InHouseDownloadCallback
 * shows the top banner's: image, deeplink image or HTML; no campaign fails the slot.
 */
public final class InHouseDataCallback implements DataHubHandler.InHouseCallBack {
    public final InHouseNativeListener owner;

    public InHouseDataCallback(InHouseNativeListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInhouseDownload(InHouse inHouse) {
        InHouseDownloadCallback.show(inHouse, owner.loader, owner.context, owner.layout, owner.params, owner.listener);
    }
}
