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

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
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
import java.util.concurrent.ExecutorService;

import app.analytics.events.CallbackDispatcher;

import o.j_2;

import org.json.JSONObject;

import q7.n_2;
import q7.s_2;
import q7.t_2;
import q7.u_2;
import q7.v_2;

import admob.AdClickListener;
import admob.HtmlWebViewClient;
import admob.InHouseBannerListener;
import admob.InHouseNativeRequestCallback;

import app.imaging.l_2;

import network.ServerRequest;

import listeners.AdLoadListener;
import listeners.PurchaseResultListener;

/**
 * Holds one billing client at a time along with the product type and product list it was started
 * with. It also loads in-house ads. Fields are typed Object and cast where they are used.
 */
public final class InAppBillingManager {
    public Object billingClient;
    public String tag = "InAppBillingManager";
    public Object skuList = new ArrayList();
    public String productType = "";
    public String defaultText = "";
    public Object purchaseListener = new PurchaseUpdateListener(this);
    /**
     * Starts as the Context from the constructor. loadNativeMedium and loadTopBanner replace it
     * with a Display, which loadImageBanner reads, so startConnection must run before either load
     * method.
     */
    public Object context = null;
    public Object callback = null;

    public InAppBillingManager(Context c, PurchaseResultListener callback) {
        this.context = c;
        this.callback = callback;
    }

    /**
     * Builds a new client on every call and reports every outcome, including immediate ones,
     * through connectionCallback.d. Any client from an earlier call is replaced without being
     * ended.
     */
    public final void startConnection(String type, ArrayList list, boolean isSubs) {
        int i = 1;
        this.productType = type;
        this.skuList = list;
        Context context = (Context) this.context;
        q7.m_2 purchaseUpdatesListener = (q7.m_2) this.purchaseListener;
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (purchaseUpdatesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        q7.c billingClientImpl = new q7.c(context, purchaseUpdatesListener);
        this.billingClient = billingClientImpl;
        ConnectionCallback connectionCallback = new ConnectionCallback(this, isSubs);
        // Already connected: the callback gets t_2.i synchronously and nothing is rebound.
        if (billingClientImpl.G()) {
            zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClientImpl.i.A(c3.g_2.N(6));
            connectionCallback.d(t_2.i);
            return;
        }
        // Going by the log messages, state 1 means connecting and 3 means closed. endConnection
        // sets 3, and the failure path below sets 0.
        int i2 = billingClientImpl.d;
        if (i2 == 1) {
            zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
            l_2 analyticsLogger = billingClientImpl.i;
            q7.f_2 billingResult = t_2.d;
            analyticsLogger.z(c3.g_2.M(37, 6, billingResult));
            connectionCallback.d(billingResult);
            return;
        }
        if (i2 == 3) {
            zzb.zzj("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            l_2 analyticsLogger2 = billingClientImpl.i;
            q7.f_2 billingResult2 = t_2.j;
            analyticsLogger2.z(c3.g_2.M(38, 6, billingResult2));
            connectionCallback.d(billingResult2);
            return;
        }
        // Marked as connecting before the receiver is registered and the service is bound, so a
        // repeated call takes the branch above.
        billingClientImpl.d = 1;
        w6.e_2 imagingHolder = billingClientImpl.g;
        imagingHolder.getClass();
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        u_2 purchasesUpdatedReceiver = (u_2) imagingHolder.e;
        Context context2 = (Context) imagingHolder.d;
        // The flag keeps the receiver from being registered twice. The API 33 split follows the
        // registerReceiver overloads that take an exported flag.
        if (!purchasesUpdatedReceiver.c) {
            if (Build.VERSION.SDK_INT >= 33) {
                o7.a.q(context2, (u_2) purchasesUpdatedReceiver.d.e, intentFilter);
            } else {
                context2.registerReceiver((u_2) purchasesUpdatedReceiver.d.e, intentFilter);
            }
            purchasesUpdatedReceiver.c = true;
        }
        zzb.zzi("BillingClient", "Starting in-app billing setup.");
        // The connection object is created before binding because endConnection uses the same
        // object to unbind.
        billingClientImpl.k = new s_2(billingClientImpl, connectionCallback);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Only the first resolved service is used, and only if it belongs to com.android.vending.
        List<ResolveInfo> queryIntentServices = billingClientImpl.h.getPackageManager().queryIntentServices(intent, 0);
        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
            if (serviceInfo != null) {
                String str = serviceInfo.packageName;
                String str2 = serviceInfo.name;
                if ("com.android.vending".equals(str) && str2 != null) {
                    ComponentName componentName = new ComponentName(str, str2);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", billingClientImpl.e);
                    // Flag 1 is Context.BIND_AUTO_CREATE. On success the result arrives later
                    // through the s_2 connection.
                    if (billingClientImpl.h.bindService(intent2, billingClientImpl.k, 1)) {
                        zzb.zzi("BillingClient", "Service was bonded successfully.");
                        return;
                    }
                    zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                    // Codes 39, 40 and 41 separate a refused bind, a wrong package and no matching
                    // service. If serviceInfo is null, the code stays at 1. All four report t_2.c.
                    i = 39;
                } else {
                    zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                    i = 40;
                }
            }
        } else {
            i = 41;
        }
        // Resetting to 0 lets a later startConnection try again.
        billingClientImpl.d = 0;
        zzb.zzi("BillingClient", "Billing service unavailable on device.");
        l_2 analyticsLogger3 = billingClientImpl.i;
        q7.f_2 billingResult3 = t_2.c;
        analyticsLogger3.z(c3.g_2.M(i, 6, billingResult3));
        connectionCallback.d(billingResult3);
    }

    /**
     * Requires a prior startConnection. Every path ends in state 3, even when an exception is
     * thrown. A closed client is never reused; startConnection builds a new one.
     */
    public final void endConnection() {
        q7.c billingClientImpl = (q7.c) ((q7.b) this.billingClient);
        billingClientImpl.i.A(c3.g_2.N(12));
        try {
            billingClientImpl.g.z();
            if (billingClientImpl.k != null) {
                s_2 billingServiceConnection = billingClientImpl.k;
                // The connection's stored listener and flag are cleared under its own lock before
                // unbinding.
                synchronized (billingServiceConnection.c) {
                    billingServiceConnection.e = null;
                    billingServiceConnection.d = true;
                }
            }
            // Unbinds only when both the connection and j are set.
            if (billingClientImpl.k != null && billingClientImpl.j != null) {
                zzb.zzi("BillingClient", "Unbinding from service.");
                billingClientImpl.h.unbindService(billingClientImpl.k);
                billingClientImpl.k = null;
            }
            billingClientImpl.j = null;
            ExecutorService executorService = billingClientImpl.w;
            if (executorService != null) {
                // shutdownNow interrupts running tasks and drops queued ones.
                executorService.shutdownNow();
                billingClientImpl.w = null;
            }
            billingClientImpl.d = 3;
        } catch (Exception e) {
            zzb.zzk("BillingClient", "There was an exception while ending connection!", e);
            billingClientImpl.d = 3;
        } catch (Throwable th) {
            billingClientImpl.d = 3;
            throw th;
        }
    }

    /**
     * Results go to a fresh PurchaseUpdateListener through b, with an empty list on every error
     * path. A null product type throws, but an empty one is reported through the listener with
     * code 50.
     */
    public final void queryPurchasesAsync() {
        String str = this.productType;
        if (str == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        PurchaseUpdateListener purchasesResponseListener = new PurchaseUpdateListener(this);
        q7.b billingClient = (q7.b) this.billingClient;
        q7.c billingClientImpl = (q7.c) billingClient;
        billingClientImpl.getClass();
        if (!billingClientImpl.G()) {
            l_2 analyticsLogger = billingClientImpl.i;
            q7.f_2 billingResult = t_2.j;
            analyticsLogger.z(c3.g_2.M(2, 9, billingResult));
            purchasesResponseListener.b(billingResult, zzu.zzk());
            return;
        }
        if (TextUtils.isEmpty(str)) {
            zzb.zzj("BillingClient", "Please provide a valid product type.");
            l_2 analyticsLogger2 = billingClientImpl.i;
            q7.f_2 billingResult2 = t_2.e;
            analyticsLogger2.z(c3.g_2.M(50, 9, billingResult2));
            purchasesResponseListener.b(billingResult2, zzu.zzk());
            return;
        }
        // The request runs with a 30 000 ms limit and a second handler built on the same listener.
        // A null return means it never started, which is reported with code 25.
        if (billingClientImpl.L(new v_2(billingClientImpl, str, purchasesResponseListener, 3), 30000L, new j_2(billingClientImpl, purchasesResponseListener, 17), billingClientImpl.H()) == null) {
            q7.f_2 createErrorResult = billingClientImpl.J();
            billingClientImpl.i.z(c3.g_2.M(25, 9, createErrorResult));
            purchasesResponseListener.b(createErrorResult, zzu.zzk());
        }
    }

    /**
     * Pending purchases are skipped and not returned. The first purchase that fails verification
     * stops the loop, so neither onPurchasesLoaded nor endConnection runs. An empty list still
     * reaches onPurchasesLoaded and closes the connection.
     */
    public final void handlePurchases(List<Purchase> purchaseList) {
        ArrayList arrayList = new ArrayList();
        for (Purchase purchase : purchaseList) {
            Objects.toString(purchase);
            // a purchaseState of 4 counts as pending, anything else as purchased
            if ((purchase.c.optInt("purchaseState", 1) == 4 ? 2 : 1) == 1) {
                String str = Slave.INAPP_PUBLIC_KEY;
                String str2 = purchase.a;
                String str3 = purchase.b;
                boolean z = false;
                // An empty key, data string or signature leaves z false, which counts as a
                // verification failure.
                if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str3)) {
                    try {
                        // The key is decoded outside any IllegalArgumentException catch, so a
                        // malformed key string throws out of this method.
                        byte[] decode = Base64.decode(str, 0);
                        try {
                            PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decode));
                            try {
                                byte[] decode2 = Base64.decode(str3, 0);
                                try {
                                    Signature signature = Signature.getInstance("SHA1withRSA");
                                    signature.initVerify(generatePublic);
                                    // getBytes() uses the default charset, which is UTF-8 on
                                    // Android. The verified bytes must match the signed JSON
                                    // exactly.
                                    signature.update(str2.getBytes());
                                    z = signature.verify(decode2);
                                } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException unused) {
                                    // verification error leaves the purchase unverified
                                }
                            } catch (IllegalArgumentException unused2) {
                                // a malformed signature leaves the purchase unverified
                            }
                        } catch (InvalidKeySpecException e) {
                            // An unusable key aborts the whole call instead of failing one
                            // purchase.
                            throw new IllegalArgumentException(e);
                        }
                    } catch (NoSuchAlgorithmException e2) {
                        throw new RuntimeException(e2);
                    }
                }
                if (z) {
                    JSONObject jSONObject = purchase.c;
                    // A missing "acknowledged" field defaults to true, so only purchases
                    // explicitly marked false are acknowledged.
                    if (!jSONObject.optBoolean("acknowledged", true)) {
                        // The token falls back to "purchaseToken". If both are missing the result
                        // is "", which the empty-token branch below reports with code 26.
                        String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                        if (optString == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        gj.e_2 acknowledgeParams = new gj.e_2(0);
                        acknowledgeParams.a_4 = optString;
                        q7.b client = (q7.b) this.billingClient;
                        // Acknowledgement is asynchronous. The purchase is added below whether or
                        // not it has finished or succeeded.
                        CallbackDispatcher acknowledgeListener = new CallbackDispatcher(6, arrayList, purchase);
                        q7.c billingClientImpl = (q7.c) client;
                        if (!billingClientImpl.G()) {
                            l_2 analyticsLogger = billingClientImpl.i;
                            q7.f_2 billingResult = t_2.j;
                            analyticsLogger.z(c3.g_2.M(2, 3, billingResult));
                            acknowledgeListener.b(billingResult);
                        } else if (TextUtils.isEmpty(acknowledgeParams.a_4)) {
                            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
                            l_2 analyticsLogger2 = billingClientImpl.i;
                            q7.f_2 billingResult2 = t_2.g;
                            analyticsLogger2.z(c3.g_2.M(26, 3, billingResult2));
                            acknowledgeListener.b(billingResult2);
                        } else if (!billingClientImpl.o) {
                            l_2 analyticsLogger3 = billingClientImpl.i;
                            q7.f_2 billingResult3 = t_2.b;
                            analyticsLogger3.z(c3.g_2.M(27, 3, billingResult3));
                            acknowledgeListener.b(billingResult3);
                        } else if (billingClientImpl.L(new v_2(billingClientImpl, acknowledgeParams, acknowledgeListener, 1), 30000L, new j_2(billingClientImpl, acknowledgeListener, 16), billingClientImpl.H()) == null) {
                            q7.f_2 createErrorResult = billingClientImpl.J();
                            billingClientImpl.i.z(c3.g_2.M(25, 3, createErrorResult));
                            acknowledgeListener.b(createErrorResult);
                        }
                    }
                    arrayList.add(purchase);
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    // skuList must hold n_2 items. Field a of every configured item is reported,
                    // not only the failing purchase's.
                    for (n_2 productItem : (List<n_2>) this.skuList) {
                        arrayList2.add(productItem.a);
                    }
                    ((PurchaseResultListener) this.callback).onVerificationFailed(arrayList2);
                    return;
                }
            }
        }
        ((PurchaseResultListener) this.callback).onPurchasesLoaded(arrayList);
        // The connection is closed after each completed pass, so another query needs a new
        // startConnection.
        endConnection();
    }

    /**
     * Does nothing when either the click type or value is null or empty. "from_inhouse" is a
     * String extra, not a boolean.
     */
    public static void openMapper(InAppBillingManager inAppBillingManager, Context context, String str, String str2) {
        inAppBillingManager.getClass();
        if (str == null || str.isEmpty() || str2 == null || str2.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, MapperActivity.class);
        intent.putExtra("click_type", str);
        intent.putExtra("click_value", str2);
        intent.putExtra("from_inhouse", "true");
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity. This method overwrites this.context with the default
     * Display, whose width loadImageBanner uses. Layout width -1 is MATCH_PARENT.
     */
    public final void loadNativeMedium(Context context, AdLoadListener adLoadListener) {
        this.context = ((Activity) context).getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, (int) context.getResources().getDimension(R.dimen.native_medium_height));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(layoutParams);
        DataRequest dataRequest = new DataRequest();
        ServerRequest serverRequest = new ServerRequest(context, new InHouseNativeRequestCallback(this, context, linearLayout, layoutParams, adLoadListener), 6);
        serverRequest.setAdType("native_medium");
        serverRequest.execute(dataRequest);
        linearLayout.setOnClickListener(new AdClickListener(this, context, 0));
    }

    public final void loadTopBanner(Context context, BannerAdCallback bannerAdCallback) {
        // Same Activity requirement and Display overwrite as loadNativeMedium.
        this.context = ((Activity) context).getWindowManager().getDefaultDisplay();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, (int) context.getResources().getDimension(R.dimen.banner_height));
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(layoutParams);
        DataRequest dataRequest = new DataRequest();
        ServerRequest serverRequest = new ServerRequest(context, new InHouseBannerListener(this, context, linearLayout, layoutParams, bannerAdCallback), 6);
        serverRequest.setAdType("top_banner");
        serverRequest.execute(dataRequest);
        linearLayout.setOnClickListener(new AdClickListener(this, context, 3));
    }

    /**
     * The ImageView is added before the URL is checked, so it stays in the layout even when
     * failure is reported.
     */
    public static void loadImageBanner(InAppBillingManager inAppBillingManager, Context context, LinearLayout linearLayout, String str, ViewGroup.LayoutParams layoutParams, AdLoadListener adLoadListener) {
        inAppBillingManager.getClass();
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(layoutParams);
        linearLayout.addView(imageView);
        if (str == null || str.isEmpty()) {
            adLoadListener.onAdFailed(AdsEnum.ADS_INHOUSE);
            return;
        }
        // The view has not been laid out yet, so getHeight() is 0 and the resize keeps the aspect
        // ratio at display width. The NO_CACHE and NO_STORE policies skip reading and writing
        // Picasso's memory cache.
        Picasso.get().load(str).memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[]{MemoryPolicy.NO_STORE}).resize(((Display) inAppBillingManager.context).getWidth(), imageView.getHeight()).placeholder(R.drawable.blank).into(imageView);
        // into() loads asynchronously, so this reads whatever the view holds right now. onAdLoaded
        // then fires without waiting for the image.
        Drawable drawable = imageView.getDrawable();
        linearLayout.setOrientation(0);
        linearLayout.setBackground(drawable);
        adLoadListener.onAdLoaded(linearLayout);
    }

    /**
     * str must be non-null and the layout must contain R.id.webView. Types other than "html" and
     * "webhtml" load nothing and report nothing.
     */
    public static void loadWebContent(InAppBillingManager inAppBillingManager, String str, LinearLayout linearLayout, String str2, AdLoadListener adLoadListener) {
        inAppBillingManager.getClass();
        WebView webView = (WebView) linearLayout.findViewById(R.id.webView);
        if (str.equalsIgnoreCase("html")) {
            // For "html", str2 is markup loaded inline. This path reports no success itself.
            if (str2 != null) {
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
            // For "webhtml", str2 is a URL that must contain "html". It loads with JavaScript and
            // DOM storage enabled.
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
        // The listener travels through a static field because an Intent cannot carry it. Each call
        // replaces the previous one.
        FullPagePromo.j = appFullAdsListener;
        Intent intent = new Intent(context, (Class<?>) FullPagePromo.class);
        intent.putExtra("type", str);
        intent.putExtra("src", str2);
        intent.putExtra("link", str3);
        context.startActivity(intent);
    }
}
