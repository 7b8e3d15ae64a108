/*
 * Implements Function by casting its input to k_2 and returning g_2.b's result.
 */
package app.ads2;

import com.applovin.exoplayer2.common.base.Function;
import com.applovin.exoplayer2.e.g.g_2;
import com.applovin.exoplayer2.e.g.k_2;

public final class AdResponseMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return g_2.b((k_2) obj);
    }
}
