/*
 * Builds a BasePipelineAdapter whose store and handler are picked by the int given. A value of 1
 * pairs SignalStore(1) with QuerySignals, 2 pairs SignalStore(2) with ValueHandler, and any other
 * value pairs CounterStore(2) with RetryHandler. The store kept in delegate is the same instance
 * the handler was built with.
 */
package pipeline.adapters;

import pipeline.counter.CounterStore;

import pipeline.signal.SignalStore;

import pipeline.base.AdapterContext;
import pipeline.base.BasePipelineAdapter;

import pipeline.retry.RetryHandler;

import signals.QuerySignals;

import pipeline.value.ValueHandler;

public final class PipelineAdapter extends BasePipelineAdapter {
    public final Object delegate;
    public final int kind;

    public PipelineAdapter(AdapterContext adapterContext, int i) {
        super(adapterContext);
        this.kind = i;
        // Any value other than 1 or 2, including 0 or a negative, takes the CounterStore path.
        if (i != 1) {
            if (i != 2) {
                CounterStore CounterStore = new CounterStore(2);
                this.delegate = CounterStore;
                this.handler = new RetryHandler(CounterStore);
                return;
            }
            SignalStore SignalStore = new SignalStore(2);
            this.delegate = SignalStore;
            this.handler = new ValueHandler(SignalStore);
            return;
        }
        SignalStore SignalStore2 = new SignalStore(1);
        this.delegate = SignalStore2;
        this.handler = new QuerySignals(SignalStore2);
    }
}
