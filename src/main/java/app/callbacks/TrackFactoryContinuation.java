/*
 * Stores an owner, a config and a flag, and forwards them to one of two static helpers depending
 * on which interface call arrives. The constructor used fixes the runtime types. create expects
 * the DefaultTrackSelector pair and then expects the ConfigCacheClient pair. Calling the other
 * method casts the fields to the wrong classes and throws ClassCastException.
 */
package app.callbacks;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public final class TrackFactoryContinuation implements DefaultTrackSelector.TrackInfo.Factory, SuccessContinuation {
    public final Object owner;
    public final Object config;
    public final boolean enabled;

    public TrackFactoryContinuation(DefaultTrackSelector owner, DefaultTrackSelector.Parameters config, boolean enabled) {
        this.owner = owner;
        this.config = config;
        this.enabled = enabled;
    }

    @Override
    public final List create(int rendererIndex, TrackGroup group, int[] trackIndices) {
        return DefaultTrackSelector.e((DefaultTrackSelector) owner, (DefaultTrackSelector.Parameters) config, enabled, rendererIndex, group, trackIndices);
    }

    @Override
    public final Task then(Object value) {
        ConfigCacheClient owner = (ConfigCacheClient) this.owner;
        ConfigContainer config = (ConfigContainer) this.config;
        // The continuation's input is cast to Void, so the preceding task must complete with null;
        // any other value throws ClassCastException.
        Void v = (Void) value;
        return ConfigCacheClient.b(owner, enabled, config, v);
    }

    public TrackFactoryContinuation(ConfigCacheClient owner, boolean enabled, ConfigContainer config) {
        this.owner = owner;
        this.enabled = enabled;
        this.config = config;
    }
}
