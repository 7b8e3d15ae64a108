/*
 * Carries an event time, an int index and a boolean flag for ListenerSet delivery. Either
 * constructor fixes eventType, which routes the three values to one of three static
 * DefaultAnalyticsCollector methods.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimeFlagEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final boolean flag;

    public TimeFlagEvent(final AnalyticsListener.EventTime time, final boolean flag, final int index, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        this.flag = flag;
        this.index = index;
    }

    /**
     * Shorthand for type 0. Putting the int before the boolean tells it apart from the
     * four-argument constructor; for example, new TimeFlagEvent(t, 2, true) later calls b(t, 2,
     * true, listener).
     */
    public TimeFlagEvent(final AnalyticsListener.EventTime time, final int index, final boolean flag) {
        eventType = 0;
        eventTime = time;
        this.index = index;
        this.flag = flag;
    }

    /**
     * Types 0 and 1 go to b and c0, and every other value goes to X.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.b(eventTime, index, flag, (AnalyticsListener) listener);
        break;
        case 1:
        DefaultAnalyticsCollector.c0(eventTime, index, flag, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.X(eventTime, index, flag, (AnalyticsListener) listener);
    }}
}
