/*
 * Holds an event time and a PlaybackException until ListenerSet passes each listener to invoke.
 * invoke forwards all three to a static DefaultAnalyticsCollector method chosen by type.
 */
package app.analytics.events;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerErrorEvent implements ListenerSet.Event {
    public final int type;

    public final AnalyticsListener.EventTime time;

    public final PlaybackException error;

    public PlayerErrorEvent(AnalyticsListener.EventTime time, PlaybackException error, int type) {
        this.type = type;
        this.time = time;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.type;
        AnalyticsListener.EventTime eventTime = this.time;
        PlaybackException playbackException = this.error;
        // Only type 0 has its own branch, and any other value, including a negative one, takes the
        // default. A listener that is not an AnalyticsListener throws ClassCastException.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.r0(eventTime, playbackException, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.v(eventTime, playbackException, (AnalyticsListener) obj);
                return;
        }
    }
}
