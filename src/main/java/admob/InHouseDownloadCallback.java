package admob;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.inapp.InAppBillingManager;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.InHouse;

/**
 * Turns a parsed in-house campaign into banner content, based on campType.
 */
public final class InHouseDownloadCallback implements DataHubHandler.InHouseCallBack {
    public final InHouseBannerListener owner;

    public InHouseDownloadCallback(InHouseBannerListener inHouseBannerListener) {
        this.owner = inHouseBannerListener;
    }

    @Override
    public final void onInhouseDownload(InHouse inHouse) {
        InHouseBannerListener owner = this.owner;
        // A null or empty campType means there is nothing to show, so the request fails as
        // ADS_INHOUSE.
        if (inHouse.campType == null || inHouse.campType.equals("")) {
            owner.listener.onAdFailed(AdsEnum.ADS_INHOUSE);
        } else if (inHouse.campType.equalsIgnoreCase("image")) {
            InAppBillingManager.loadImageBanner(owner.loader, owner.context, owner.layout, inHouse.src, owner.params, owner.listener);
            // The click link is stored only when it is non-empty, so an empty link does not
            // overwrite an earlier value.
            if (inHouse.clicklink != null && !inHouse.clicklink.isEmpty()) {
                owner.loader.bannerClickLink = inHouse.clicklink;
            }
        } else if (inHouse.campType.equalsIgnoreCase("deeplink")) {
            // A deeplink campaign shows the same image banner. Its campType and click_value are
            // stored on the loader.
            InAppBillingManager.loadImageBanner(owner.loader, owner.context, owner.layout, inHouse.src, owner.params, owner.listener);
            owner.loader.campType = inHouse.campType;
            owner.loader.clickValue = inHouse.click_value;
        } else {
            // Any other campType is treated as web content. The value is passed through to
            // loadWebContent.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(owner.context).inflate(R.layout.ad_inhouse_web, owner.layout, false);
            InAppBillingManager.loadWebContent(owner.loader, inHouse.campType, linearLayout, inHouse.html, owner.listener);
            owner.layout.addView(linearLayout);
            // onAdLoaded fires as soon as the web layout is added, before any page content has
            // loaded.
            owner.listener.onAdLoaded(owner.layout);
        }
    }
}
