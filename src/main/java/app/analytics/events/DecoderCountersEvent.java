/*
 * Carries an event time and DecoderCounters so that a ListenerSet can deliver them to each
 * AnalyticsListener it holds. The eventType, fixed at construction, picks which of four static
 * DefaultAnalyticsCollector methods receives the pair and the listener.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderCountersEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public DecoderCountersEvent(final AnalyticsListener.EventTime time, final int eventType, final DecoderCounters counters) {
        this.eventType = eventType;
        eventTime = time;
        this.counters = counters;
    }

    /**
     * Types 0, 1 and 2 each have a method of their own, and every other value, negatives included,
     * goes to a0. The cast throws ClassCastException for a listener that is not an
     * AnalyticsListener.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.l0(eventTime, counters, (AnalyticsListener) listener);
        break;
        case 1:
        DefaultAnalyticsCollector.l(eventTime, counters, (AnalyticsListener) listener);
        break;
        case 2:
        DefaultAnalyticsCollector.e0(eventTime, counters, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.a0(eventTime, counters, (AnalyticsListener) listener);
    }}
}
