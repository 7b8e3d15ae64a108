package signals;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import store.SignalStore;

import sync.PendingSignals;

import tasks.AsyncSessionTask;

import collector.SignalSource;

import query.QueryCallback;

// Collects query signals from the Google Mobile Ads SDK for interstitial and rewarded ad units.
public final class QuerySignals implements SignalSource {

    /**
     * Static, so each constructor call replaces the store used by every instance and by
     * requestQuery.
     */
    public static SignalStore signalStore;

    public QuerySignals(SignalStore signalStore) {
        this.signalStore = signalStore;
    }


    // Requests query signals for each ad unit, then runs the final task with the handler
    // once all queries have finished.
    @Override
    public void collectSignals(Context context, String[] postbidInterstitials,
                               String[] postbidRewarded, SignalsHandler handler) {
        // Counts queries still in flight and is shared by every callback created in this call.
        final PendingSignals pendingSignals = new PendingSignals();

        //  Request interstitial signals.
        for (String adUnitId : postbidInterstitials) {
            // Incremented once per request, so the count matches the number of queries issued.
            pendingSignals.increment();
            requestQuery(context, adUnitId, AdFormat.INTERSTITIAL, pendingSignals);
        }

        //  Request rewarded signals.
        for (String adUnitId : postbidRewarded) {
            pendingSignals.increment();
            requestQuery(context, adUnitId, AdFormat.REWARDED, pendingSignals);
        }

        //  Set the final callback; run it now if no query is pending.
        Runnable finalCallback = new AsyncSessionTask(24, this, handler);
        // Assigned before the count check so a query finishing later can reach the final task.
        pendingSignals.callback = finalCallback;
        // With both arrays empty no query callback exists, so the final task has to run here.
        if (pendingSignals.count <= 0) {
            finalCallback.run();
        }
    }

    // This method builds query signals using the Google Mobile Ads SDK
    // for the given adUnitId and adFormat.
    public void requestQuery(Context context, String adUnitId, AdFormat format,
                             PendingSignals pendingSignals) {

        //  Build a default ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        QueryHolder queryHolder = new QueryHolder(adUnitId);

        //  Generate an asynchronous callback which generates a query object for every ad unit.
        QueryCallback generateCallback = new QueryCallback(queryHolder, pendingSignals, 1);

        // Registered before generation starts, so the holder can be found by ad unit once the
        // callback runs.
        signalStore.queries.put(adUnitId, queryHolder);
        QueryInfo.generate(context, format, adRequest, generateCallback);
    }
}
