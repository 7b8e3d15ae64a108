// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here).
// Only the members the app calls. It answers unpaid: the connection succeeds, no purchase
// exists and the purchase sheet ends unpaid; a purchase exists only when a test adds one
// (BillingClient.testPurchases).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** Purchases the stand-in reports; empty unless a test adds one. */
    public static final List<Purchase> testPurchases = new ArrayList<>();
    /** The product types whose purchases or history were asked for, in order (tests read it). */
    public static final List<String> queriedTypes = new ArrayList<>();

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state; // 0 disconnected, 2 connected, 3 closed

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return state == 2;
    }

    /** Connects at once; the listener hears OK on the main thread. A closed client answers an error. */
    public void startConnection(BillingClientStateListener stateListener) {
        if (state == 3) {
            handler.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "Client was already closed")));
            return;
        }
        state = 2;
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        state = 3;
    }

    private BillingResult notReady() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        queriedTypes.add(productType);
        if (!isReady()) {
            handler.post(() -> responseListener.onQueryPurchasesResponse(notReady(), new ArrayList<>()));
            return;
        }
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.productType == null || purchase.productType.equals(productType)) {
                result.add(purchase);
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), result));
    }

    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener responseListener) {
        queriedTypes.add(productType);
        if (!isReady()) {
            handler.post(() -> responseListener.onPurchaseHistoryResponse(notReady(), new ArrayList<>()));
            return;
        }
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (purchase.productType == null || purchase.productType.equals(productType)) {
                result.add(purchase);
            }
        }
        handler.post(() -> responseListener.onPurchaseHistoryResponse(BillingResult.of(BillingResponseCode.OK, ""), result));
    }

    /** The store knows each product asked for, under the type asked (no prices here). */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!isReady()) {
            handler.post(() -> responseListener.onProductDetailsResponse(notReady(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            details.add(new ProductDetails(product));
        }
        handler.post(() -> responseListener.onProductDetailsResponse(BillingResult.of(BillingResponseCode.OK, ""), details));
    }

    /** The purchase sheet: no one pays here, so the purchases listener hears a cancel and no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return notReady();
        }
        if (params.getProductDetailsParamsList().isEmpty()) {
            return BillingResult.of(BillingResponseCode.ITEM_UNAVAILABLE, "No product");
        }
        handler.post(() -> listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.USER_CANCELED, "Not paid"), null));
        return BillingResult.of(BillingResponseCode.OK, "");
    }

    /** Marks a test purchase with this token acknowledged. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!isReady()) {
            handler.post(() -> responseListener.onAcknowledgePurchaseResponse(notReady()));
            return;
        }
        for (Purchase purchase : testPurchases) {
            if (params.getPurchaseToken().equals(purchase.getPurchaseToken())) {
                purchase.acknowledge();
            }
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(BillingResult.of(BillingResponseCode.OK, "")));
    }
}
