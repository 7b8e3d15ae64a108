// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here).
// Only the members the app calls. It answers unpaid: the connection succeeds and no purchase
// exists; a purchase exists only when a test adds one (BillingClient.testPurchases).
package com.android.billingclient.api;

/** A product as the store describes it (id and type; the stand-in has no prices). */
public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
