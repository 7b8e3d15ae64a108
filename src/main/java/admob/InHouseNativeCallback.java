/*
 * Turns a parsed in-house campaign into content for a native slot inside the container of the
 * owning InHouseNativeRequestCallback. Image and deeplink campaigns reuse
 * InAppBillingManager.loadImageBanner, and any other non-empty type is rendered as web content in
 * an inflated layout. Click data is stored on the shared InAppBillingManager for later use.
 */
package admob;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.inapp.InAppBillingManager;
import engine.app.enginev4.AdsEnum;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.InHouse;

public final class InHouseNativeCallback implements DataHubHandler.InHouseCallBack {

  public final InHouseNativeRequestCallback owner;

  public InHouseNativeCallback(InHouseNativeRequestCallback callback) {
    owner = callback;
  }

  @Override
  public final void onInhouseDownload(InHouse inHouse) {
    // A null or empty campType fails as ADS_INHOUSE.
    if (inHouse.campType != null && !inHouse.campType.equals("")) {
      // Type matching ignores case, so "Image" and "image" take this branch alike.
      if (inHouse.campType.equalsIgnoreCase("image")) {
        InAppBillingManager.loadImageBanner(owner.adManager, owner.context, owner.container, inHouse.src, owner.layoutParams, owner.callback);
        // The click link is stored only when present, so if this campaign has none, the manager
        // keeps its earlier value.
        if(inHouse.clicklink != null && !inHouse.clicklink.isEmpty()) {
          owner.adManager.bannerClickLink = inHouse.clicklink;
        }
      } else if (inHouse.campType.equalsIgnoreCase("deeplink")) {
        InAppBillingManager.loadImageBanner(owner.adManager, owner.context, owner.container, inHouse.src, owner.layoutParams, owner.callback);
        // Deeplink campaigns record both the type and the click value on the manager, instead of a
        // click link.
        owner.adManager.campType = inHouse.campType;
        owner.adManager.clickValue = inHouse.click_value;
      } else {
        // The layout is inflated with attachToRoot false, so it is attached only by the addView
        // call below.
        LinearLayout webLayout = (LinearLayout) LayoutInflater.from(owner.context).inflate(R.layout.ad_inhouse_web, owner.container, false);
        InAppBillingManager.loadWebContent(owner.adManager, inHouse.campType, webLayout, inHouse.html, owner.callback);

        owner.container.addView(webLayout);

        // Only this web branch reports success directly here, handing back the whole container.
        owner.callback.onAdLoaded(owner.container);
      }
    } else {
      owner.callback.onAdFailed(AdsEnum.ADS_INHOUSE);
    }
  }
}
