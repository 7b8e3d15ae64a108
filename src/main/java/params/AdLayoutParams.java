package params;

/** State of one ad slot's provider waterfall: which provider of the list is tried now. */
public class AdLayoutParams {
    public int type;
    public int providerIndex;

    public AdLayoutParams(int type, int providerIndex) {
        this.type = type;
        this.providerIndex = providerIndex;
    }
}
