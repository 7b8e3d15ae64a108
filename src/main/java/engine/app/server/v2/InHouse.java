package engine.app.server.v2;

/** One in-house ad served by the engine's server. */
public class InHouse {
    public String campType;
    public String src;
    public String clicklink;
    public String click_value;
    public String html;
}
