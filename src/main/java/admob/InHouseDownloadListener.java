/*
 * Renders a parsed in-house campaign into the parent callback's container, with the form chosen by
 * campType. Image and deeplink campaigns become image banners, and any other value is shown as web
 * content. Click data from the campaign is stored on the shared InAppBillingManager holder.
 */
package admob;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.InHouse;

import app.inapp.InAppBillingManager;

public final class InHouseDownloadListener implements DataHubHandler.InHouseCallBack {
    public final InHouseAdCallback parent;

    public InHouseDownloadListener(InHouseAdCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onInhouseDownload(InHouse data) {
        // A null or empty campType renders nothing and fails as ADS_INHOUSE.
        if (data.campType != null && !data.campType.equals("")) {
            // Because equalsIgnoreCase is used, IMAGE and Image also take this branch.
            if (data.campType.equalsIgnoreCase("image")) {
                InAppBillingManager.loadImageBanner(parent.holder, parent.context, parent.container, data.src,
                        parent.params, parent.listener);
                // A null or empty clicklink leaves any earlier bannerClickLink on the holder
                // unchanged.
                if (data.clicklink != null && !data.clicklink.isEmpty()) {
                    parent.holder.bannerClickLink = data.clicklink;
                }
            } else if (data.campType.equalsIgnoreCase("deeplink")) {
                InAppBillingManager.loadImageBanner(parent.holder, parent.context, parent.container, data.src,
                        parent.params, parent.listener);
                InAppBillingManager holder = parent.holder;
                // Records the deeplink campaign type and click value on the holder.
                holder.campType = data.campType;
                holder.clickValue = data.click_value;

            } else {
                // The layout is inflated without attaching (false) so loadWebContent can fill it
                // before it is added. onAdLoaded then fires here, unlike the image branches, which
                // hand the listener to loadImageBanner.
                LinearLayout layout = (LinearLayout) LayoutInflater.from(parent.context)
                        .inflate(com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R.layout.ad_inhouse_web, parent.container, false);
                InAppBillingManager.loadWebContent(parent.holder, data.campType, layout, data.html, parent.listener);
                parent.container.addView(layout);
                parent.listener.onAdLoaded(parent.container);
            }
        } else {
            parent.listener.onAdFailed(AdsEnum.ADS_INHOUSE);
        }
    }


}
