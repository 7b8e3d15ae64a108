/*
 * Bundles an event time, a Format and its DecoderReuseEvaluation so that a ListenerSet can pass
 * all three to each AnalyticsListener. eventType decides which of two static
 * DefaultAnalyticsCollector methods gets them.
 */
package app.analytics.events;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FormatReuseEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;

    public FormatReuseEvent(final AnalyticsListener.EventTime time, final Format format, final DecoderReuseEvaluation reuseEvaluation, final int eventType) {
        this.eventType = eventType;
        eventTime = time;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }

    /**
     * Only type 0 reaches F. Any other value, not only 1, reaches d, so a mistyped code still
     * dispatches without an error.
     */
    @Override public void invoke(Object listener) {switch (eventType) {
        case 0:
        DefaultAnalyticsCollector.F(eventTime, format, reuseEvaluation, (AnalyticsListener) listener);
        break;
        default:
        DefaultAnalyticsCollector.d(eventTime, format, reuseEvaluation, (AnalyticsListener) listener);
    }}
}
