package common;

import com.android.billingclient.api.QueryProductDetailsParams;

/** Builds one billing product (id and type "inapp"/"subs") for InAppBillingManager.queryProducts. */
public final class ProductBuilder {
    public String productId;
    public String productType;

    public QueryProductDetailsParams.Product build() {
        return QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build();
    }
}
