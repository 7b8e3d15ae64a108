/*
 * Click handler for the full-page promo. Type 0 closes the promo through onBackPressed. Any other
 * type opens redirectUrl in a browser if it is set, otherwise opens the promo when both promoType
 * and promoValue are non-empty, and otherwise closes it.
 */
package app.ads3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import engine.app.adshandler.FullPagePromo;
import engine.app.openads.AppOpenAdsHandler;

public final class PromoClickListener implements View.OnClickListener {

    public final int type;
    public final FullPagePromo promo;

    public PromoClickListener(FullPagePromo promo, int type) {
        this.type = type;
        this.promo = promo;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                promo.onBackPressed();
                break;
            default:
                try {
                    if (promo.redirectUrl != null && !promo.redirectUrl.isEmpty()) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(promo.redirectUrl));
                        // The static AppOpenAdsHandler.enabled flag is cleared before the browser
                        // starts, and this listener never sets it back.
                        AppOpenAdsHandler.enabled = false;
                        promo.startActivity(browserIntent);
                        return;
                    }
                    if (promo.promoType != null && !promo.promoType.isEmpty() && promo.promoValue != null && !promo.promoValue.isEmpty()) {
                        FullPagePromo.openPromo(promo, promo);
                        return;
                    }
                    promo.onBackPressed();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
    }
}
