/*
 * Turns the purchases returned by billing into per-plan entitlement flags. Each purchased product
 * id is matched against the server's billing configuration, and the matching billing_type is set
 * true in BillingPrefs and copied into a static flag on Slave. Configured types that no purchase
 * matched are set false. Expiry and cancellation clear the saved purchase JSON, and expiry also
 * switches off the flags for the expired products. When built with a listener, each result is
 * passed on to it after the flags are written.
 */
package app.inapp;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.pelvalix.recording.ui.activity.SplashActivity;

import engine.app.fcm.GCMPreferences;
import engine.app.server.v2.Billing;
import engine.app.server.v2.BillingResponseHandler;
import engine.app.server.v2.Slave;

import java.util.ArrayList;

import app.imaging.BillingPrefs;

import billing.callback.PurchaseListener;

public final class PurchaseHandler implements PurchaseListener {

    public final Context context;
    public final BillingPrefs billingHelper;
    /**
     * Null when built from the splash screen; results then update the flags but are passed to no
     * one else.
     */
    public final PurchaseListener listener;
    /**
     * Configured billing types that did not match the purchase being checked. A type is removed
     * again once a later purchase matches it, so after the loop this list holds only types that no
     * purchase matched.
     */
    public final ArrayList<String> pendingTypes = new ArrayList<>();
    /**
     * Billing types matched by at least one purchase; a type in this list is never added to
     * pendingTypes again.
     */
    public final ArrayList<String> activeTypes = new ArrayList<>();

    public PurchaseHandler(SplashActivity context) {
        this.context = context;
        this.billingHelper = new BillingPrefs(context);
        this.listener = null;
    }

    /** The billing page's sync: the same flags, and the page hears each result after them. */
    public PurchaseHandler(Context context, PurchaseListener listener) {
        this.context = context;
        this.billingHelper = new BillingPrefs(context);
        this.listener = listener;
    }

    @Override
    public void onPurchasesLoaded(ArrayList<Purchase> purchases) {
        // Both lists are cleared so that results from a previous call do not carry over.
        pendingTypes.clear();
        activeTypes.clear();
        // With an empty purchase list this loop never runs, pendingTypes stays empty, and no flag
        // is turned off.
        for (Purchase p : purchases) {
            // One purchase can list several product ids, so each configuration entry is checked
            // against all of them.
            ArrayList<String> skuList = new ArrayList<>(p.getProducts());
            for (Billing bm : BillingResponseHandler.getInstance().getBillingResponse()) {
                if (skuList.contains(bm.product_id)) {
                    activeTypes.add(bm.billing_type);
                    if (pendingTypes.contains(bm.billing_type)) {
                        // Example: the configuration has monthly id A and yearly id B, and there
                        // are two purchases, the first owning B and the second owning A. The first
                        // purchase puts monthly in pending and yearly in active. The second moves
                        // monthly to active and removes it from pending, so pending ends empty.
                        pendingTypes.remove(pendingTypes.indexOf(bm.billing_type));
                    }
                    // Only these six type strings change a flag; any other billing_type is tracked
                    // in the lists but has no other effect.
                    switch (bm.billing_type) {
                        case "quarterly" -> {
                            billingHelper.setQuarterly(true);
                            // The static flag is read back from BillingPrefs after the write, so
                            // Slave holds the stored value.
                            Slave.IS_QUARTERLY = billingHelper.isQuarterly();
                        }
                        case "yearly" -> {
                            billingHelper.setYearly(true);
                            Slave.IS_YEARLY = billingHelper.isYearly();
                        }
                        case "halfYear" -> {
                            billingHelper.setHalfYearly(true);
                            Slave.IS_HALFYEARLY = billingHelper.isHalfYearly();
                        }
                        case "monthly" -> {
                            billingHelper.setMonthly(true);
                            Slave.IS_MONTHLY = billingHelper.isMonthly();
                        }
                        case "pro" -> {
                            billingHelper.setPro(true);
                            Slave.IS_PRO = billingHelper.isPro();
                        }
                        case "weekly" -> {
                            billingHelper.setWeekly(true);
                            Slave.IS_WEEKLY = billingHelper.isWeekly();
                        }
                    }
                } else if (!(activeTypes.contains(bm.billing_type)) && !(pendingTypes.contains(bm.billing_type))) {
                    pendingTypes.add(bm.billing_type);
                }
            }
        }

        // Billing types without a matching purchase lose their entitlement
        if (pendingTypes.size() > 0) {
            // Example: if only yearly id B is owned and monthly id A is configured, pending ends
            // as ["monthly"] and only the monthly flag is cleared here.
            for (String pbt : pendingTypes) {
                switch (pbt) {
                    case "quarterly" -> {
                        billingHelper.setQuarterly(false);
                        Slave.IS_QUARTERLY = billingHelper.isQuarterly();
                    }
                    case "yearly" -> {
                        billingHelper.setYearly(false);
                        Slave.IS_YEARLY = billingHelper.isYearly();
                    }
                    case "halfYear" -> {
                        billingHelper.setHalfYearly(false);
                        Slave.IS_HALFYEARLY = billingHelper.isHalfYearly();
                    }
                    case "monthly" -> {
                        billingHelper.setMonthly(false);
                        Slave.IS_MONTHLY = billingHelper.isMonthly();
                    }
                    case "pro" -> {
                        billingHelper.setPro(false);
                        Slave.IS_PRO = billingHelper.isPro();
                    }
                    case "weekly" -> {
                        billingHelper.setWeekly(false);
                        Slave.IS_WEEKLY = billingHelper.isWeekly();
                    }
                }
            }
        }

        // The listener is called only after every flag write, so it reads the updated state.
        if (listener != null) {
            listener.onPurchasesLoaded(purchases);
        }
    }

    @Override
    public void onPurchaseCancelled(String data) {
        // A cancellation clears the saved purchase JSON but leaves every entitlement flag as it
        // was.
        new GCMPreferences(context).savePurchaseJSON(null);
        if (listener != null) {
            listener.onPurchaseCancelled(data);
        }
    }

    @Override
    public void onPurchasesExpired(ArrayList<String> expiredSkuList) {
        new GCMPreferences(context).savePurchaseJSON(null);
        System.out.println("setPurchaseData: InAppBillingHandler.setPurchaseData setExpirePurchaseData 1111 ");

        // Unlike onPurchasesLoaded, only the products named in the list are switched off. Example:
        // an expired list [A], with A configured as monthly, clears only the monthly flag.
        for (Billing bm : BillingResponseHandler.getInstance().getBillingResponse()) {
            System.out.println("setPurchaseData: InAppBillingHandler.setPurchaseData setExpirePurchaseData   " + expiredSkuList + "  " + bm.billing_type + " " + bm.product_id + " " + BillingResponseHandler.getInstance().getBillingResponse());
            if (expiredSkuList.contains(bm.product_id)) {
                switch (bm.billing_type) {
                    case "quarterly" -> {
                        billingHelper.setQuarterly(false);
                        Slave.IS_QUARTERLY = billingHelper.isQuarterly();
                    }
                    case "yearly" -> {
                        billingHelper.setYearly(false);
                        Slave.IS_YEARLY = billingHelper.isYearly();
                    }
                    case "halfYear" -> {
                        billingHelper.setHalfYearly(false);
                        Slave.IS_HALFYEARLY = billingHelper.isHalfYearly();
                    }
                    case "monthly" -> {
                        billingHelper.setMonthly(false);
                        Slave.IS_MONTHLY = billingHelper.isMonthly();
                    }
                    case "pro" -> {
                        billingHelper.setPro(false);
                        Slave.IS_PRO = billingHelper.isPro();
                    }
                    case "weekly" -> {
                        billingHelper.setWeekly(false);
                        Slave.IS_WEEKLY = billingHelper.isWeekly();
                    }
                }
            }
        }

        if (listener != null) {
            listener.onPurchasesExpired(expiredSkuList);
        }
    }
}
