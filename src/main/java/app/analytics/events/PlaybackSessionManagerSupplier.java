package app.analytics.events;

import com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager;
import com.google.common.base.Supplier;

/**
 * Raw Guava Supplier. Each get() returns a new default session id of DefaultPlaybackSessionManager.
 */
public final class PlaybackSessionManagerSupplier implements Supplier {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
    }
}
