/*
 * Turns a parsed in-house campaign into banner content inside the container of the owning
 * InHouseBannerRequestCallback, choosing the renderer by campaign type. Image and deeplink
 * campaigns go through InAppBillingManager.loadImageBanner, and any other non-empty type is
 * rendered as web content. Click data is written onto the shared InAppBillingManager.
 */
package admob;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.inapp.InAppBillingManager;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.InHouse;

public final class InHouseBannerCallback implements DataHubHandler.InHouseCallBack {

  public final InHouseBannerRequestCallback owner;

  public InHouseBannerCallback(InHouseBannerRequestCallback callback) {
    owner = callback;
  }

  @Override
  public final void onInhouseDownload(InHouse inHouse) {
    // A null or empty campType fails with ADS_INHOUSE. The type checks below ignore case, so
    // "IMAGE" and "image" take the same path.
    if (inHouse.campType != null && !inHouse.campType.equals("")) {
      if (inHouse.campType.equalsIgnoreCase("image")) {
        InAppBillingManager.loadImageBanner(owner.adManager, owner.context, owner.container, inHouse.src, owner.layoutParams, owner.callback);
        // The click link is stored only when present, so if this campaign has none, the manager
        // keeps whatever value it already held.
        if(inHouse.clicklink != null && !inHouse.clicklink.isEmpty()) {
          owner.adManager.bannerClickLink = inHouse.clicklink;
        }
      } else if (inHouse.campType.equalsIgnoreCase("deeplink")) {
        InAppBillingManager.loadImageBanner(owner.adManager, owner.context, owner.container, inHouse.src, owner.layoutParams, owner.callback);
        owner.adManager.campType = inHouse.campType;
        owner.adManager.clickValue = inHouse.click_value;
      } else {
        // The layout is inflated with attachToRoot false, so it joins the container only through
        // the explicit addView below.
        LinearLayout webLayout = (LinearLayout) LayoutInflater.from(owner.context).inflate(R.layout.ad_inhouse_web, owner.container, false);
        InAppBillingManager.loadWebContent(owner.adManager, inHouse.campType, webLayout, inHouse.html, owner.callback);

        owner.container.addView(webLayout);

        // Only the web branch reports success directly here, passing the whole container rather
        // than the inflated layout.
        owner.callback.onAdLoaded(owner.container);
      }
    } else {
      owner.callback.onAdFailed(AdsEnum.ADS_INHOUSE);
    }
  }
}
