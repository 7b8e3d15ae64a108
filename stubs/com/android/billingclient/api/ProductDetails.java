// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here).
// Only the members the app calls. It answers unpaid: the connection succeeds and no purchase
// exists; a purchase exists only when a test adds one (BillingClient.testPurchases).
package com.android.billingclient.api;

/** A product as the store describes it: the product asked for (the stand-in has no prices). */
public final class ProductDetails {
    private final QueryProductDetailsParams.Product product;

    ProductDetails(QueryProductDetailsParams.Product product) {
        this.product = product;
    }
}
