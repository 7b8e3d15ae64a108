/*
 * Implements m_2.c by passing each requested scheme UUID to o_2.d and returning its result.
 */
package app.drm;

import com.applovin.exoplayer2.d.m_2;
import com.applovin.exoplayer2.d.o_2;

import java.util.UUID;

public final class ExoMediaDrmProvider implements m_2.c {
    @Override
    public final m_2 acquireExoMediaDrm(UUID uuid) {
        return o_2.d(uuid);
    }
}
