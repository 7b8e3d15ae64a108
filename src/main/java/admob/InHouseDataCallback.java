package admob;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.inapp.InAppBillingManager;
import engine.app.enginev4.AdsEnum;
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
        if (inHouse.campType == null || inHouse.campType.equals("")) {
            owner.listener.onAdFailed(AdsEnum.ADS_INHOUSE);
        } else if (inHouse.campType.equalsIgnoreCase("image")) {
            InAppBillingManager.loadImageBanner(owner.loader, owner.context, owner.layout, inHouse.src, owner.params, owner.listener);
            if (inHouse.clicklink != null && !inHouse.clicklink.isEmpty()) {
                owner.loader.bannerClickLink = inHouse.clicklink;
            }
        } else if (inHouse.campType.equalsIgnoreCase("deeplink")) {
            InAppBillingManager.loadImageBanner(owner.loader, owner.context, owner.layout, inHouse.src, owner.params, owner.listener);
            owner.loader.campType = inHouse.campType;
            owner.loader.clickValue = inHouse.click_value;
        } else {
            LinearLayout webLayout = (LinearLayout) LayoutInflater.from(owner.context).inflate(R.layout.ad_inhouse_web, owner.layout, false);
            InAppBillingManager.loadWebContent(owner.loader, inHouse.campType, webLayout, inHouse.html, owner.listener);
            owner.layout.addView(webLayout);
            owner.listener.onAdLoaded(owner.layout);
        }
    }
}
