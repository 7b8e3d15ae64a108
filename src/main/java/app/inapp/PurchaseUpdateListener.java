/*
 * Passes answers from the billing client back to InAppBillingManager. New purchases and purchase
 * queries share one path. A zero code with a list goes to handlePurchases, code 7 asks for a new
 * purchase query, and code 1 ends the connection and reports a cancellation carrying the manager's
 * defaultText. Any other outcome just ends the connection. A failed or empty history query reports
 * every product in the manager's skuList as expired, then ends the connection.
 */
package app.inapp;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import billing.callback.PurchaseListener;

public final class PurchaseUpdateListener implements PurchasesResponseListener, PurchaseHistoryResponseListener, PurchasesUpdatedListener {

    public final InAppBillingManager owner;

    public PurchaseUpdateListener(InAppBillingManager owner) {
        this.owner = owner;
    }

    /** Purchases bought while the client is connected take the same route as a query answer. */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        onQueryPurchasesResponse(result, purchases);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        InAppBillingManager manager = owner;
        int responseCode = result.getResponseCode();
        // A zero code with a null list falls through to the final else and only ends the
        // connection.
        if (responseCode == 0 && purchases != null) {
            manager.handlePurchases(purchases);
            return;
        }
        if (responseCode == 7) {
            // Code 7 leaves the connection open and asks the manager to query purchases again.
            manager.queryPurchasesAsync();
        } else if (responseCode == 1) {
            manager.endConnection();
            ((PurchaseListener) manager.callback).onPurchaseCancelled(manager.defaultText);
        } else {
            manager.endConnection();
        }
    }

    @Override
    public final void onPurchaseHistoryResponse(BillingResult result, List purchases) {
        InAppBillingManager manager = owner;

        int code = result.getResponseCode();
        var listSize = purchases.size();

        // A non-zero code and a successful but empty history both take the else branch, so having
        // no history is handled the same way as a failure.
        if (code == 0 && listSize > 0) {
            manager.handlePurchases(purchases);
        } else {
            // No purchase history: report every queried product as expired
            ArrayList expList = new ArrayList();

            // skuList is read as Product elements, and each product id is reported.
            for (QueryProductDetailsParams.Product purchase : (List<QueryProductDetailsParams.Product>) manager.skuList) {
                expList.add(purchase.getProductId());
            }
            ((PurchaseListener) manager.callback).onPurchasesExpired(expList);
            // The expiry callback runs before the connection is closed.
            manager.endConnection();
        }
    }
}
