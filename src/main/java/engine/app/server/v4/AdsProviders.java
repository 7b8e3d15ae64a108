package engine.app.server.v4;

/** One provider entry of a slot's waterfall in the master config. */
public class AdsProviders {
    public String provider_id;
    public String ad_id;
    public String src;
    public String clicklink;
}
