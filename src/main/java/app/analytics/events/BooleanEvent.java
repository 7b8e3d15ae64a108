/*
 * Carries one analytics callback, an event time plus a boolean, until ListenerSet hands each
 * listener to invoke. The type fixed at construction picks which static DefaultAnalyticsCollector
 * method then receives the time, the flag and that listener.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class BooleanEvent implements ListenerSet.Event {
    public final int type;

    public final AnalyticsListener.EventTime time;

    public final boolean enabled;

    public BooleanEvent(AnalyticsListener.EventTime time, int type, boolean enabled) {
        this.type = type;
        this.time = time;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener.EventTime eventTime = this.time;
        boolean z = this.enabled;
        // Types 0, 1 and 2 each have a branch, and every other value, such as 3 or -1, takes the
        // default. A listener object that is not an AnalyticsListener throws ClassCastException at
        // the cast.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.n(eventTime, z, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.q(eventTime, z, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.c(eventTime, z, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g0(eventTime, z, (AnalyticsListener) obj);
                return;
        }
    }
}
