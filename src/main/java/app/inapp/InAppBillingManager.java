/*
 * Drives Google Play Billing purchases, checks their signatures, and also loads in-house banner,
 * native, web and full-page promotions. queryProducts and purchase each build a new BillingClient
 * wired to purchaseListener and store billingClient, productType and skuList. queryPurchasesAsync,
 * handlePurchases and endConnection then read that shared state, so one of those two calls must
 * run first. handlePurchases verifies each purchased item against an RSA key, acknowledges
 * verified ones and reports to the PurchaseListener given at construction. The ad loaders set
 * display and start a ServerRequest whose listener receives this object, and the static helpers
 * fill the layout or launch MapperActivity and FullPagePromo.
 */
package app.inapp;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import engine.app.adshandler.FullPagePromo;
import engine.app.enginev4.AdsEnum;
import engine.app.listener.AppFullAdsListener;
import engine.app.rest.request.DataRequest;
import engine.app.server.v2.Slave;
import engine.app.ui.MapperActivity;

import app.ads3.BannerAdCallback;
import app.ads3.InHouseWebViewClient;

import task.ConnectionCallback;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.analytics.events.CallbackDispatcher;

import org.json.JSONObject;

import adproviders.DeeplinkClickListener;
import admob.HtmlWebViewClient;
import admob.InHouseBannerListener;
import admob.InHouseNativeRequestCallback;

import network.ServerRequest;

import listeners.AdLoadListener;
import billing.callback.PurchaseListener;

public final class InAppBillingManager {
    /**
     * Held as Object and cast to BillingClient wherever it is used; each queryProducts or purchase
     * call overwrites it with the client it just built.
     */
    public Object billingClient;
    public String tag = "InAppBillingManager";
    /**
     * Read by handlePurchases, which casts it to a list of QueryProductDetailsParams.Product to
     * collect ids when verification fails; queryProducts stores its raw list argument here
     * unchecked.
     */
    public Object skuList = new ArrayList();
    /**
     * queryProducts copies this from its type argument and purchase from the product;
     * queryPurchasesAsync sends it to the store.
     */
    public String productType = "";
    public String defaultText = "";
    /**
     * One listener instance is shared by every client built here; it is cast to
     * PurchasesUpdatedListener when a client is built.
     */
    public Object purchaseListener = new PurchaseUpdateListener(this);
    /** The billing Context from the constructor; the in-house loaders keep the Display in display. */
    public Object context = null;
    /**
     * Receives onPurchasesLoaded or onVerificationFailed from handlePurchases; it stays null with
     * the no-argument constructor.
     */
    public Object callback = null;

    public InAppBillingManager(Context c, PurchaseListener callback) {
        this.context = c;
        this.callback = callback;
    }

    /** In-house ad loader only (no billing): the loaders set display, then load. */
    public InAppBillingManager() {
    }

    /**
     * Null until loadNativeMedium or loadTopBanner runs; loadImageBanner dereferences it, so on a
     * given instance it must come after one of those.
     */
    public Display display;
    public String bannerClickLink;
    public String campType;
    public String clickValue;

    /**
     * Builds a new client on every call and reports the outcome through connectionCallback. Any
     * client from an earlier call is replaced without being ended.
     */
    public final void queryProducts(String type, ArrayList list, boolean isSubs) {
        // Both fields are stored before the checks below, so later calls see the new type and list
        // even if a check throws.
        this.productType = type;
        this.skuList = list;
        Context context = (Context) this.context;
        // purchaseListener is set at construction, so this check fails only if the field has since
        // been set to null.
        PurchasesUpdatedListener purchaseUpdatesListener = (PurchasesUpdatedListener) this.purchaseListener;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchaseUpdatesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        BillingClient billingClient = BillingClient.newBuilder(context).setListener(purchaseUpdatesListener).enablePendingPurchases().build();
        this.billingClient = billingClient;
        // Setup is asynchronous: this returns before the connection is up, and ConnectionCallback
        // receives this manager and isSubs to act on the setup result.
        billingClient.startConnection(new ConnectionCallback(this, isSubs));
    }

    /**
     * The billing page's purchase: connects, asks the store for the product, then opens its
     * purchase sheet. The answer reaches purchaseListener (PurchaseUpdateListener) like any
     * purchase update: a cancel goes to onPurchaseCancelled, a purchase through handlePurchases.
     */
    public final void purchase(Activity activity, QueryProductDetailsParams.Product product) {
        // A one-element list, stored in skuList so that a failed verification in handlePurchases
        // reports this product's id.
        ArrayList products = new ArrayList();
        products.add(product);
        this.productType = product.getProductType();
        this.skuList = products;
        // Built from the Activity that launchBillingFlow uses later; it replaces any earlier
        // client in billingClient.
        BillingClient client = BillingClient.newBuilder(activity).setListener((PurchasesUpdatedListener) this.purchaseListener).enablePendingPurchases().build();
        this.billingClient = client;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // A failed setup closes this client and stops; nothing is reported to callback
                // from here.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    endConnection();
                    return;
                }
                // Details arrive asynchronously; only the first entry is used, matching the
                // one-element list built above.
                client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (detailsResult, details) -> {
                    // An error code or an empty details list ends the connection without opening
                    // the purchase sheet.
                    if (detailsResult.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                        endConnection();
                        return;
                    }
                    ArrayList<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
                    params.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0)).build());
                    // Only a failed launch ends the connection here; on OK the client stays open,
                    // because purchase updates arrive through the listener of this same client.
                    if (client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build()).getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        endConnection();
                    }
                });
            }

            // A dropped connection is ignored: there is no retry and no report to callback.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Requires a prior queryProducts. A closed client is never reused; queryProducts builds a new
     * one.
     */
    public final void endConnection() {
        ((BillingClient) this.billingClient).endConnection();
    }

    /**
     * Results go to a fresh PurchaseUpdateListener. A null product type throws; the client reports
     * every other outcome through the listener.
     */
    public final void queryPurchasesAsync() {
        String str = this.productType;
        if (str == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        PurchaseUpdateListener purchasesResponseListener = new PurchaseUpdateListener(this);
        ((BillingClient) this.billingClient).queryPurchasesAsync(str, purchasesResponseListener);
    }

    public final void handlePurchases(List<Purchase> purchaseList) {
        // Collects the verified purchased items; purchases in any other state are neither checked
        // nor added.
        ArrayList arrayList = new ArrayList();
        for (Purchase purchase : purchaseList) {
            Objects.toString(purchase);
            // a purchaseState of 4 counts as pending, anything else as purchased
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Verification needs the key, the original JSON and the signature all non-empty;
                // if any one is empty, z stays false and the purchase takes the failure branch.
                String str = Slave.INAPP_PUBLIC_KEY;
                String str2 = purchase.getOriginalJson();
                String str3 = purchase.getSignature();
                boolean z = false;
                if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str3)) {
                    try {
                        // The key is decoded with Base64.DEFAULT and read as an X.509 public key.
                        // Malformed key data throws out of this method, while a malformed
                        // signature is caught below and only leaves z false.
                        byte[] decode = Base64.decode(str, 0);
                        try {
                            PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                            try {
                                byte[] decode2 = Base64.decode(str3, 0);
                                try {
                                    Signature signature = Signature.getInstance("SHA1withRSA");
                                    signature.initVerify(generatePublic);
                                    // Android's default charset is UTF-8, so the signature is
                                    // checked over the UTF-8 bytes of the original JSON.
                                    signature.update(str2.getBytes());
                                    z = signature.verify(decode2);
                                } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException unused) {
                                    // verification error leaves the purchase unverified
                                }
                            } catch (IllegalArgumentException unused2) {
                                // a malformed signature leaves the purchase unverified
                            }
                        } catch (InvalidKeySpecException e) {
                            throw new IllegalArgumentException(e);
                        }
                    } catch (NoSuchAlgorithmException e2) {
                        // A missing RSA KeyFactory is treated as fatal rather than as an
                        // unverified purchase.
                        throw new RuntimeException(e2);
                    }
                }
                if (z) {
                    // Only unacknowledged purchases are acknowledged, but purchases already
                    // acknowledged are still added to the result list.
                    if (!purchase.isAcknowledged()) {
                        String optString = purchase.getPurchaseToken();
                        if (optString == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(optString).build();
                        BillingClient client = (BillingClient) this.billingClient;
                        CallbackDispatcher acknowledgeListener = new CallbackDispatcher(6, arrayList, purchase);
                        // The acknowledgement is asynchronous; the purchase is added to arrayList
                        // below without waiting for its result.
                        client.acknowledgePurchase(acknowledgeParams, acknowledgeListener);
                    }
                    arrayList.add(purchase);
                } else {
                    // One unverified purchase ends the whole loop. With three purchases where the
                    // second fails, the first may already be acknowledged, yet
                    // onVerificationFailed is the only report and onPurchasesLoaded is never
                    // called.
                    ArrayList arrayList2 = new ArrayList();
                    // skuList must hold Product items. The id of every configured item is reported,
                    // not only the failing purchase's.
                    for (QueryProductDetailsParams.Product productItem : (List<QueryProductDetailsParams.Product>) this.skuList) {
                        arrayList2.add(productItem.getProductId());
                    }
                    ((PurchaseListener) this.callback).onVerificationFailed(arrayList2);
                    return;
                }
            }
        }
        ((PurchaseListener) this.callback).onPurchasesLoaded(arrayList);
        endConnection();
    }

    public static void openMapper(InAppBillingManager inAppBillingManager, Context context, String str, String str2) {
        // getClass() only forces a NullPointerException when the manager is null.
        inAppBillingManager.getClass();
        // Nothing happens unless both the click type and the click value are non-empty.
        if (str == null || str.isEmpty() || str2 == null || str2.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, MapperActivity.class);
        intent.putExtra("click_type", str);
        intent.putExtra("click_value", str2);
        // The extras carry the click type and value to MapperActivity and mark the launch as
        // coming from an in-house ad.
        intent.putExtra("from_inhouse", "true");
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity. This method sets display to the default
     * Display, whose width loadImageBanner uses. Layout width -1 is MATCH_PARENT.
     */
    public final void loadNativeMedium(Context context, AdLoadListener adLoadListener) {
        this.display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // The height is the native_medium_height dimension in pixels, truncated from float to int.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, (int) context.getResources().getDimension(R.dimen.native_medium_height));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(layoutParams);
        DataRequest dataRequest = new DataRequest();
        ServerRequest serverRequest = new ServerRequest(context, new InHouseNativeRequestCallback(this, context, linearLayout, layoutParams, adLoadListener), 6);
        serverRequest.setAdPosition("native_medium");
        serverRequest.execute(dataRequest);
        // Attached to the same layout that was handed to the request callback, so that layout is
        // the view whose clicks reach DeeplinkClickListener.
        linearLayout.setOnClickListener(new DeeplinkClickListener(this, context, 0));
    }

    public final void loadTopBanner(Context context, BannerAdCallback bannerAdCallback) {
        // Same Activity requirement and display as loadNativeMedium.
        this.display = ((Activity) context).getWindowManager().getDefaultDisplay();
        // Same flow as loadNativeMedium, but sized by banner_height, tagged top_banner and
        // answered through InHouseBannerListener.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, (int) context.getResources().getDimension(R.dimen.banner_height));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(layoutParams);
        DataRequest dataRequest = new DataRequest();
        ServerRequest serverRequest = new ServerRequest(context, new InHouseBannerListener(this, context, linearLayout, layoutParams, bannerAdCallback), 6);
        serverRequest.setAdPosition("top_banner");
        serverRequest.execute(dataRequest);
        linearLayout.setOnClickListener(new DeeplinkClickListener(this, context, 3));
    }

    public static void loadImageBanner(InAppBillingManager inAppBillingManager, Context context, LinearLayout linearLayout, String str, ViewGroup.LayoutParams layoutParams, AdLoadListener adLoadListener) {
        inAppBillingManager.getClass();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams);
        // The ImageView is added before the URL check, so even on failure the layout holds an
        // empty view when onAdFailed fires.
        linearLayout.addView(imageView);
        if (str == null || str.isEmpty()) {
            adLoadListener.onAdFailed(AdsEnum.ADS_INHOUSE);
            return;
        }
        // Picasso loads asynchronously and neither reads nor writes its memory cache. The target
        // width is the display width; the height is the new view's current height, which is 0
        // before layout, so Picasso scales by width alone.
        Picasso.get().load(str).memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[]{MemoryPolicy.NO_STORE}).resize(inAppBillingManager.display.getWidth(), imageView.getHeight()).placeholder(R.drawable.blank).into(imageView);
        Drawable drawable = imageView.getDrawable();
        // 0 is LinearLayout.HORIZONTAL.
        linearLayout.setOrientation(0);
        linearLayout.setBackground(drawable);
        // onAdLoaded fires at once, without waiting for the image download to finish.
        adLoadListener.onAdLoaded(linearLayout);
    }

    public static void loadWebContent(InAppBillingManager inAppBillingManager, String str, LinearLayout linearLayout, String str2, AdLoadListener adLoadListener) {
        inAppBillingManager.getClass();
        // The layout must contain a WebView with id webView. str must be non-null, and a type
        // other than html or webhtml returns without calling the listener.
        WebView webView = (WebView) linearLayout.findViewById(R.id.webView);
        if (str.equalsIgnoreCase("html")) {
            if (str2 != null) {
                // Inline HTML is loaded with a null encoding, and the listener is not called on
                // this path.
                webView.loadData(str2, "text/html", null);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.setWebViewClient(new HtmlWebViewClient());
                return;
            } else {
                adLoadListener.onAdFailed(AdsEnum.ADS_INHOUSE);
                return;
            }
        }
        if (str.equalsIgnoreCase("webhtml")) {
            // In webhtml mode str2 is loaded as a URL, accepted only if it contains html anywhere,
            // for example a link ending in .html; InHouseWebViewClient is given the listener.
            if (str2 == null || !str2.contains("html")) {
                adLoadListener.onAdFailed(AdsEnum.ADS_INHOUSE);
                return;
            }
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.setWebViewClient(new InHouseWebViewClient(adLoadListener, 1));
            webView.loadUrl(str2);
        }
    }

    public static void showFullPageAds(Context context, String str, String str2, String str3, AppFullAdsListener appFullAdsListener) {
        System.out.println("NewEngine InHouseAds.showFullAds " + str + " " + str2 + " " + str3);
        // The listener travels in a static FullPagePromo field rather than in the Intent, so each
        // call overwrites the listener of the previous one; type, src and link go as extras.
        FullPagePromo.adsListener = appFullAdsListener;
        Intent intent = new Intent(context, (Class<?>) FullPagePromo.class);
        intent.putExtra("type", str);
        intent.putExtra("src", str2);
        intent.putExtra("link", str3);
        context.startActivity(intent);
    }
}
