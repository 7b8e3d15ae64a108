/*
 * Packs an event time and an Exception for delivery through a ListenerSet. eventType chooses one
 * of four static DefaultAnalyticsCollector methods, which then receives both values and the
 * current listener.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    /**
     * Takes the type last, after its payload, while DecoderCountersEvent takes it before the
     * payload; mixing the orders up gives a compile error only when the argument types differ.
     */
    public ExceptionEvent(final AnalyticsListener.EventTime time, final Exception exception, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        this.exception = exception;
    }

    /**
     * Types 0 to 2 go to x, Q and a in that order; 3 and any other value go to o0.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.x(eventTime, exception, (AnalyticsListener) listener);
        break;
        case 1:
        DefaultAnalyticsCollector.Q(eventTime, exception, (AnalyticsListener) listener);
        break;
        case 2:
        DefaultAnalyticsCollector.a(eventTime, exception, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.o0(eventTime, exception, (AnalyticsListener) listener);
    }}
}
