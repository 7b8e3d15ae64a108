/*
 * Defers one string-valued analytics callback. The event time and message are captured at
 * construction, and invoke later passes them, with each listener, to the DefaultAnalyticsCollector
 * method picked by type.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class StringEvent implements ListenerSet.Event {
    public final int type;

    public final AnalyticsListener.EventTime time;

    public final String message;

    public StringEvent(AnalyticsListener.EventTime time, String message, int type) {
        this.type = type;
        this.time = time;
        this.message = message;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener.EventTime eventTime = this.time;
        String str = this.message;
        // Type 0 is the only special case, and every other value uses the default branch.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.T(eventTime, str, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.m0(eventTime, str, (AnalyticsListener) obj);
                return;
        }
    }
}
