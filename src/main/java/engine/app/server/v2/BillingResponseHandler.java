package engine.app.server.v2;

import java.util.ArrayList;

/** The billing products of the master config (key "billing"), empty until one is parsed. */
public class BillingResponseHandler {
    private static BillingResponseHandler instance;
    private ArrayList<Billing> billingResponse = new ArrayList<>();

    public static synchronized BillingResponseHandler getInstance() {
        if (instance == null) instance = new BillingResponseHandler();
        return instance;
    }

    public ArrayList<Billing> getBillingResponse() {
        return billingResponse;
    }

    public void setBillingResponse(ArrayList<Billing> list) {
        billingResponse = list != null ? list : new ArrayList<>();
    }
}
