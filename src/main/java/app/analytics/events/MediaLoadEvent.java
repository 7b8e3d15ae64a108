/*
 * Pairs an event time with MediaLoadData so a ListenerSet can hand them to each AnalyticsListener.
 * eventType picks one of two static DefaultAnalyticsCollector methods.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaLoadEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(final AnalyticsListener.EventTime time, final MediaLoadData data, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        mediaLoadData = data;
    }

    /**
     * Type 0 goes to j, and every other value goes to C.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.j(eventTime, mediaLoadData, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.C(eventTime, mediaLoadData, (AnalyticsListener) listener);
    }}
}
