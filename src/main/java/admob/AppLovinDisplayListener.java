/*
 * Relays AppLovin full-screen display events to an AppFullAdsListener. When the ad is hidden, it
 * may first start the next full-screen load through the provider, and then it reports the close.
 */
package admob;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import engine.app.listener.AppFullAdsListener;

public final class AppLovinDisplayListener implements AppLovinAdDisplayListener {

  public final AppLovinBannerLoader provider;
  /**
   * When false, each hide starts a fresh load through the provider.
   */
  public final boolean reloadOnHide;
  public final Context context;
  public final AppFullAdsListener listener;

  public AppLovinDisplayListener(AppLovinBannerLoader provider, boolean hide, Context context, AppFullAdsListener listener) {
    this.provider = provider;
    reloadOnHide = hide;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public final void adDisplayed(AppLovinAd ad) {
    System.out.println("AppLovinAdsProvider.adDisplayed");
  }

  @Override
  public final void adHidden(AppLovinAd ad) {
    System.out.println("AppLovinAdsProvider.adHidden");
    // The reload is requested before onFullAdClosed, so the next load is already under way when
    // the listener reacts to the close.
    if(!reloadOnHide)
      provider.loadFullAds(context, listener, false);
    listener.onFullAdClosed();
  }
}
