/*
 * Carries only an event time, so the type code alone decides what a ListenerSet delivery does.
 * invoke chooses one of seven static DefaultAnalyticsCollector methods.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimeOnlyEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public TimeOnlyEvent(final AnalyticsListener.EventTime time, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
    }

    /**
     * Types 0 to 5 go to p0, G, r, z, W and j0 in order, and 6 or any other value goes to H. For
     * example, type 4 calls W(eventTime, listener).
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.p0(eventTime, (AnalyticsListener) listener);
        break;
        case 1:
        DefaultAnalyticsCollector.G(eventTime, (AnalyticsListener) listener);
        break;
        case 2:
        DefaultAnalyticsCollector.r(eventTime, (AnalyticsListener) listener);
        break;
        case 3:
        DefaultAnalyticsCollector.z(eventTime, (AnalyticsListener) listener);
        break;
        case 4:
        DefaultAnalyticsCollector.W(eventTime, (AnalyticsListener) listener);
        break;
        case 5:
        DefaultAnalyticsCollector.j0(eventTime, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.H(eventTime, (AnalyticsListener) listener);
    }}
}
