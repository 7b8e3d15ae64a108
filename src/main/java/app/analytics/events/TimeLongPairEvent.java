/*
 * Holds an event time, an int index and two long values for a ListenerSet. eventType decides which
 * of two static DefaultAnalyticsCollector methods receives all four values along with the
 * listener.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimeLongPairEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long positionMs, durationMs;

    public TimeLongPairEvent(final AnalyticsListener.EventTime time, final int index, final long pos, final long duration, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        this.index = index;
        positionMs = pos;
        durationMs = duration;
    }

    /**
     * Type 0 goes to V; every other value goes to J.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.V(eventTime, index, positionMs, durationMs, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.J(eventTime, index, positionMs, durationMs, (AnalyticsListener) listener);
    }}
}
