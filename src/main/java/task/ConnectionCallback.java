package task;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import app.inapp.InAppBillingManager;
import app.inapp.PurchaseUpdateListener;

/**
 * Connection result of InAppBillingManager.queryProducts: once connected it queries the owned
 * purchases (isSubs) or the purchase history of the product type; a failed connection is ended.
 */
public final class ConnectionCallback implements BillingClientStateListener {
    public final InAppBillingManager manager;
    public final boolean isSubs;

    public ConnectionCallback(InAppBillingManager manager, boolean isSubs) {
        this.manager = manager;
        this.isSubs = isSubs;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            manager.endConnection();
            return;
        }
        if (isSubs) {
            manager.queryPurchasesAsync();
        } else {
            ((BillingClient) manager.billingClient).queryPurchaseHistoryAsync(manager.productType, new PurchaseUpdateListener(manager));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
