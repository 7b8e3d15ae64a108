package billing.callback;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

/**
 * Results of one purchase sync (InAppBillingManager): the verified purchases, a cancel, the
 * product ids without any purchase history, or the product ids when a signature did not verify.
 */
public interface PurchaseListener {
    void onPurchasesLoaded(ArrayList<Purchase> purchases);

    void onPurchaseCancelled(String data);

    void onPurchasesExpired(ArrayList<String> productIds);

    /** Nothing is granted for an unverified purchase; by default nothing else happens either. */
    default void onVerificationFailed(ArrayList<String> productIds) {
    }
}
