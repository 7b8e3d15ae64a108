/*
 * Shows one full-page promotion, either an image URL given in the intent or an in-house campaign
 * fetched from the server, and reports to the caller's static full-ad listener. The campaign's
 * campType picks the view: image and deeplink show a picture, while other types need html, shown
 * inline or as a URL in the WebView. Every path that reports failure or close clears the listener,
 * and failure runs before finish, so the caller hears failed or closed but not both.
 */
package engine.app.adshandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.squareup.picasso.Picasso;

import app.ads3.InHouseResponseListener;
import app.ads3.InHouseWebViewClient;
import app.ads3.PromoClickListener;
import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.rest.request.DataRequest;
import engine.app.server.v2.DataHubHandler;
import engine.app.server.v2.InHouse;
import engine.app.ui.MapperActivity;
import network.ServerRequest;

/**
 * Full-page in-house ad / cross promotion. Extras: "type" (placement, or "cp_start" for the cross
 * promotion), "src" (image URL) and "link" (click URL). Without an image the in-house ad is
 * fetched from the engine's server (InHouseResponseListener). The full-ad listener of the caller
 * travels through adsListener: it hears "loaded" when something is shown, "failed" when nothing
 * can be, and "closed" when the page closes.
 */
public class FullPagePromo extends AppCompatActivity implements DataHubHandler.InHouseCallBack {
    /**
     * Static, so it is shared by every instance and outlives each page. Nulling it after a final
     * event keeps that event from being sent twice.
     */
    public static AppFullAdsListener adsListener;
    public String redirectUrl;
    public String promoType;
    public String promoValue;
    public ImageView promoImage;
    public WebView promoWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_page_promo);
        promoImage = findViewById(R.id.promo_image);
        promoWeb = findViewById(R.id.promo_web);
        findViewById(R.id.promo_close).setOnClickListener(new PromoClickListener(this, 0));
        promoImage.setOnClickListener(new PromoClickListener(this, 1));
        String src = getIntent().getStringExtra("src");
        redirectUrl = getIntent().getStringExtra("link");
        // An empty src counts as absent and falls back to the server fetch.
        if (src != null && !src.isEmpty()) {
            showImage(src);
        } else {
            ServerRequest request = new ServerRequest(this, new InHouseResponseListener(this), 6);
            request.setAdPosition("full_ads");
            request.execute(new DataRequest());
        }
    }

    private void showImage(String src) {
        promoWeb.setVisibility(View.GONE);
        promoImage.setVisibility(View.VISIBLE);
        Picasso.get().load(src).into(promoImage);
        // Picasso loads asynchronously, so loaded is reported once the load is queued, not once
        // the picture is drawn.
        if (adsListener != null) adsListener.onFullAdLoaded();
    }

    @Override
    public void onInhouseDownload(InHouse inHouse) {
        if (inHouse == null || inHouse.campType == null || inHouse.campType.isEmpty()) {
            failAndClose();
            return;
        }
        redirectUrl = inHouse.clicklink;
        // Matching ignores case, so a campType of "DeepLink" takes the deeplink path: redirectUrl
        // is cleared and the type and value are kept for openPromo.
        if (inHouse.campType.equalsIgnoreCase("image") || inHouse.campType.equalsIgnoreCase("deeplink")) {
            if (inHouse.campType.equalsIgnoreCase("deeplink")) {
                redirectUrl = null;
                promoType = inHouse.campType;
                promoValue = inHouse.click_value;
            }
            showImage(inHouse.src);
        } else if (inHouse.html != null && !inHouse.html.isEmpty()) {
            promoImage.setVisibility(View.GONE);
            promoWeb.setVisibility(View.VISIBLE);
            promoWeb.setWebViewClient(new InHouseWebViewClient(this, 0));
            // Only campType "html" loads the markup inline. Any other type treats html as a URL
            // and enables JavaScript first.
            if (inHouse.campType.equalsIgnoreCase("html")) {
                promoWeb.loadData(inHouse.html, "text/html", null);
            } else {
                promoWeb.getSettings().setJavaScriptEnabled(true);
                promoWeb.loadUrl(inHouse.html);
            }
            if (adsListener != null) adsListener.onFullAdLoaded();
        } else {
            failAndClose();
        }
    }

    private void failAndClose() {
        // Failure is sent and the listener cleared before finish runs, so finish finds it null and
        // sends no close.
        if (adsListener != null) {
            adsListener.onFullAdFailed(AdsEnum.FULL_ADS_INHOUSE, "no in-house ad");
            adsListener = null;
        }
        finish();
    }

    /** Opens the promotion's deeplink through MapperActivity and closes the page. */
    public static void openPromo(FullPagePromo promo, Context context) {
        Intent intent = new Intent(context, MapperActivity.class);
        // promoType and promoValue stay null unless the campaign was a deeplink.
        intent.putExtra("click_type", promo.promoType);
        intent.putExtra("click_value", promo.promoValue);
        intent.putExtra("from_inhouse", "true");
        context.startActivity(intent);
        promo.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // A second finish finds the listener null and reports nothing.
        if (adsListener != null) {
            adsListener.onFullAdClosed();
            adsListener = null;
        }
    }
}
