/*
 * Bundles an event time, a String and two long values for delivery through a ListenerSet.
 * eventType selects one of two static DefaultAnalyticsCollector methods.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TimeStringLongsEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final String text;
    public final long positionMs, durationMs;

    public TimeStringLongsEvent(final AnalyticsListener.EventTime time, final String text, final long pos, final long duration, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        this.text = text;
        positionMs = pos;
        durationMs = duration;
    }

    /**
     * Only type 0 reaches q0; any other value reaches R.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.q0(eventTime, text, positionMs, durationMs, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.R(eventTime, text, positionMs, durationMs, (AnalyticsListener) listener);
    }}
}
