/*
 * Renders a parsed in-house campaign for the banner path, and its static show method is shared
 * with the native path. The campaign type picks the rendering: image and deeplink campaigns load
 * as an image banner, and any other non-empty type is shown as web content.
 */
package admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.inapp.InAppBillingManager;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.InHouse;
import listeners.AdLoadListener;

public final class InHouseDownloadCallback implements DataHubHandler.InHouseCallBack {
    public final InHouseBannerListener owner;

    public InHouseDownloadCallback(InHouseBannerListener inHouseBannerListener) {
        this.owner = inHouseBannerListener;
    }

    @Override
    public final void onInhouseDownload(InHouse inHouse) {
        InHouseBannerListener owner = this.owner;
        show(inHouse, owner.loader, owner.context, owner.layout, owner.params, owner.listener);
    }

    /** Shows the campaign in layout (also for the native slot, see InHouseDataCallback). */
    static void show(InHouse inHouse, InAppBillingManager loader, Context context, LinearLayout layout,
                     ViewGroup.LayoutParams params, AdLoadListener listener) {
        // A missing or empty campaign type is the only failure this method reports itself.
        if (inHouse.campType == null || inHouse.campType.equals("")) {
            listener.onAdFailed(AdsEnum.ADS_INHOUSE);
        } else if (inHouse.campType.equalsIgnoreCase("image")) {
            // On the image and deeplink branches this method does not call the listener; it passes
            // the listener to loadImageBanner. The click link is stored only when non-empty, so an
            // empty link leaves any earlier bannerClickLink in place.
            InAppBillingManager.loadImageBanner(loader, context, layout, inHouse.src, params, listener);
            if (inHouse.clicklink != null && !inHouse.clicklink.isEmpty()) {
                loader.bannerClickLink = inHouse.clicklink;
            }
        } else if (inHouse.campType.equalsIgnoreCase("deeplink")) {
            InAppBillingManager.loadImageBanner(loader, context, layout, inHouse.src, params, listener);
            // Deeplink campaigns store their type and click value on the loader instead of a click
            // link.
            loader.campType = inHouse.campType;
            loader.clickValue = inHouse.click_value;
        } else {
            // For any other type, onAdLoaded is reported right after loadWebContent returns and
            // the web view is added.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.ad_inhouse_web, layout, false);
            InAppBillingManager.loadWebContent(loader, inHouse.campType, linearLayout, inHouse.html, listener);
            layout.addView(linearLayout);
            listener.onAdLoaded(layout);
        }
    }
}
