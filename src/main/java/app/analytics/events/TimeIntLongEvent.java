/*
 * Carries an event time, an int index and a long position. The type is set by constructor
 * overloading rather than passed in, and it decides which of two static DefaultAnalyticsCollector
 * methods receives them.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimeIntLongEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long positionMs;

    /**
     * The int-then-long argument order selects type 1, so new TimeIntLongEvent(t, 3, 500L) later
     * calls P(t, 3, 500, listener).
     */
    public TimeIntLongEvent(final AnalyticsListener.EventTime time, final int index, final long pos) {
        eventType = 1;
        eventTime = time;
        this.index = index;
        positionMs = pos;
    }

    /**
     * The long-then-int argument order selects type 0, which routes to k; swapping the arguments
     * at a call site silently changes the target method.
     */
    public TimeIntLongEvent(final AnalyticsListener.EventTime time, final long pos, final int index) {
        eventType = 0;
        eventTime = time;
        positionMs = pos;
        this.index = index;
    }

    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.k(eventTime, index, positionMs, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.P(eventTime, index, positionMs, (AnalyticsListener) listener);
    }}
}
