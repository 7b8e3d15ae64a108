// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here).
// Only the members the app calls. It answers unpaid: the connection succeeds and no purchase
// exists; a purchase exists only when a test adds one (BillingClient.testPurchases).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** Purchases the stand-in reports; empty unless a test adds one. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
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
        if (!isReady()) {
            handler.post(() -> responseListener.onQueryPurchasesResponse(notReady(), new ArrayList<>()));
            return;
        }
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (productType == null || productType.equals(purchase.productType)) {
                result.add(purchase);
            }
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), result));
    }

    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener responseListener) {
        if (!isReady()) {
            handler.post(() -> responseListener.onPurchaseHistoryResponse(notReady(), new ArrayList<>()));
            return;
        }
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : testPurchases) {
            if (productType == null || productType.equals(purchase.productType)) {
                result.add(purchase);
            }
        }
        handler.post(() -> responseListener.onPurchaseHistoryResponse(BillingResult.of(BillingResponseCode.OK, ""), result));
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
