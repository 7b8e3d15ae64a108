/*
 * Callback for the in-house full-page promo request. A failure notifies the static
 * FullPagePromo.adsListener once and then clears it. A success hands the response text to a new
 * DataHubHandler, passing the owning promo as both the first and third arguments.
 */
package app.ads3;

import engine.app.adshandler.FullPagePromo;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;
import network.InHouseLoadCallback;

public final class InHouseResponseListener implements InHouseLoadCallback {

    public final FullPagePromo promo;

    public InHouseResponseListener(FullPagePromo promo) {
        this.promo = promo;
    }

    @Override
    public final void onFailure(int i, String str) {
        System.out.println("here is the onerr " + str);
        // Nulling the listener after the call means a second failure cannot report again.
        if (FullPagePromo.adsListener != null) {
            FullPagePromo.adsListener.onFullAdFailed(AdsEnum.FULL_ADS_INHOUSE, str);
            FullPagePromo.adsListener = null;
        }
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        System.out.println("here is the response of INHOUSE " + obj);
        new DataHubHandler().parseInHouseService(promo, obj.toString(), promo);
    }
}
