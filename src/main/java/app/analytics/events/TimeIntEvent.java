/*
 * Wraps an event time and a single int value for a ListenerSet. eventType selects one of six
 * static DefaultAnalyticsCollector methods, each of which receives the same two values plus the
 * listener.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimeIntEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public TimeIntEvent(final AnalyticsListener.EventTime time, final int val, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        value = val;
    }

    /**
     * Types 0 to 4 map to Y, p, b0, i and E in that order; 5 and any other value go to f0.
     * Example: type 3 with value 7 calls i(eventTime, 7, listener).
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.Y(eventTime, value, (AnalyticsListener) listener);
        break;
        case 1:
        DefaultAnalyticsCollector.p(eventTime, value, (AnalyticsListener) listener);
        break;
        case 2:
        DefaultAnalyticsCollector.b0(eventTime, value, (AnalyticsListener) listener);
        break;
        case 3:
        DefaultAnalyticsCollector.i(eventTime, value, (AnalyticsListener) listener);
        break;
        case 4:
        DefaultAnalyticsCollector.E(eventTime, value, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.f0(eventTime, value, (AnalyticsListener) listener);
    }}
}
