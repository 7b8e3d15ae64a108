/*
 * WebViewClient whose HTTP auth handling depends on type. Type 0 treats target as the promo
 * Activity: it reports a full-ad failure and finishes that Activity. Any other type treats target
 * as an AdLoadListener and reports an in-house ad failure.
 */
package app.ads3;

import android.app.Activity;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import listeners.AdLoadListener;
import engine.app.adshandler.FullPagePromo;
import engine.app.enginev4.AdsEnum;

public final class InHouseWebViewClient extends WebViewClient {
    public final int type;
    public final Object target;

    public InHouseWebViewClient(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView that, HttpAuthHandler handler, String host, String realm) {
        switch (type) {
            case 0:
                // In case 0 the Activity is finished only while adsListener is still set, and the
                // listener is nulled afterward. A repeated auth request then does nothing beyond
                // the default handling.
                super.onReceivedHttpAuthRequest(that, handler, host, realm);
                if (FullPagePromo.adsListener != null) {
                    FullPagePromo.adsListener.onFullAdFailed(AdsEnum.FULL_ADS_INHOUSE, "failed in house");
                    ((Activity) target).finish();
                    FullPagePromo.adsListener = null;
                }
                break;
            default:
                super.onReceivedHttpAuthRequest(that, handler, host, realm);
                ((AdLoadListener) target).onAdFailed(AdsEnum.ADS_INHOUSE);
        }
    }

}
