/*
 * Delivers an event time and a MediaMetadata to each listener of a ListenerSet. eventType, set
 * once in the constructor, selects one of two static DefaultAnalyticsCollector methods.
 */
package app.analytics.events;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataEvent(final AnalyticsListener.EventTime time, final MediaMetadata metadata, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        this.metadata = metadata;
    }

    /**
     * Only type 0 calls O; any other value calls w.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.O(eventTime, metadata, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.w(eventTime, metadata, (AnalyticsListener) listener);
    }}
}
