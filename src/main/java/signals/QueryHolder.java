package signals;

import com.google.android.gms.ads.query.QueryInfo;

// Holds the query info and signal generated for one ad unit.
public final class QueryHolder {
    /**
     * Also the key under which QuerySignals stores this holder in signalStore.queries.
     */
    public final String adUnitId;

    public QueryInfo queryInfo;
    public String signal;

    public QueryHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

   public final QueryInfo getQueryInfo() {
      return this.queryInfo;
   }
}
