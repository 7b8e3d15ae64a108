/*
 * Holds an event time, a LoadEventInfo and the matching MediaLoadData for delivery by a
 * ListenerSet. At invoke time eventType routes the three values, with the listener, to one of
 * three static DefaultAnalyticsCollector methods.
 */
package app.analytics.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaLoadData;

    public LoadEvent(final AnalyticsListener.EventTime time, final LoadEventInfo loadInfo, final MediaLoadData mediaLoadData, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        this.loadInfo = loadInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.I(eventTime, loadInfo, mediaLoadData, (AnalyticsListener) listener);
        break;
        case 1:
        DefaultAnalyticsCollector.d0(eventTime, loadInfo, mediaLoadData, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.y(eventTime, loadInfo, mediaLoadData, (AnalyticsListener) listener);
    }}
}
