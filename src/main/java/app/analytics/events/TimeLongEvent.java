/*
 * Pairs an event time with one long value for delivery through a ListenerSet. eventType chooses
 * one of four static DefaultAnalyticsCollector methods to receive them with each listener.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimeLongEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final long positionMs;

    public TimeLongEvent(final AnalyticsListener.EventTime time, final long pos, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        positionMs = pos;
    }

    /**
     * Types 0, 1 and 2 call e, U and k0; 3 and any other value call A.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.e(eventTime, positionMs, (AnalyticsListener) listener);
        break;
        case 1:
        DefaultAnalyticsCollector.U(eventTime, positionMs, (AnalyticsListener) listener);
        break;
        case 2:
        DefaultAnalyticsCollector.k0(eventTime, positionMs, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.A(eventTime, positionMs, (AnalyticsListener) listener);
    }}
}
