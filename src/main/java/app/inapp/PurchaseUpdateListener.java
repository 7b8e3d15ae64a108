package app.inapp;

import java.util.ArrayList;
import java.util.List;

import billing.callback.PurchaseListener;
import billing.client.PurchaseHistoryListener;
import billing.client.PurchaseRecord;
import billing.client.PurchaseResponseListener;
import billing.client.QueryResult;

public final class PurchaseUpdateListener implements PurchaseResponseListener, PurchaseHistoryListener {

    public final InAppBillingManager owner;

    public PurchaseUpdateListener(InAppBillingManager owner) {
        this.owner = owner;
    }

    public final void handleResult(QueryResult result, List purchases) {
        InAppBillingManager manager = owner;
        int responseCode = result.responseCode;
        // Code 0 with a null list is not treated as success and ends the connection.
        if (responseCode == 0 && purchases != null) {
            manager.handlePurchases(purchases);
            return;
        }
        // Code 7 queries purchases again, and code 1 reports a cancel with defaultText. Any other
        // code just ends the connection.
        if (responseCode == 7) {
            manager.queryPurchasesAsync();
        } else if (responseCode == 1) {
            manager.endConnection();
            ((PurchaseListener) manager.callback).onPurchaseCancelled(manager.defaultText);
        } else {
            manager.endConnection();
        }
    }

    public final void handleHistoryResult(QueryResult result, List purchases) {
        InAppBillingManager manager = owner;

        int code = result.responseCode;
        var listSize = purchases.size();

        // Code 0 with an empty list also takes the expiry path.
        if (code == 0 && listSize > 0) {
            manager.handlePurchases(purchases);
        } else {
            // No purchase history: report every queried product as expired
            ArrayList expList = new ArrayList();

            // skuList is read as PurchaseRecord elements, and each productId is reported.
            for (PurchaseRecord purchase : (List<PurchaseRecord>) manager.skuList) {
                expList.add(purchase.productId);
            }
            ((PurchaseListener) manager.callback).onPurchasesExpired(expList);
            manager.endConnection();
        }
    }
}
