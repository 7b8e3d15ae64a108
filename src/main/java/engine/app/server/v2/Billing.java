package engine.app.server.v2;

/** One billing product of the master config: its store id and type ("pro" = one-time, else a subscription). */
public class Billing {
    public String product_id;
    public String billing_type;
}
