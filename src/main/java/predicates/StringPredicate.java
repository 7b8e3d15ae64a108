/*
 * Tests a String by passing it to t_2.b. Any non-String argument throws ClassCastException.
 */
package predicates;

import com.applovin.exoplayer2.common.base.Predicate;
import com.applovin.exoplayer2.k.t_2;

public final class StringPredicate implements Predicate {
    @Override // com.applovin.exoplayer2.common.base.Predicate
    public final boolean apply(Object obj) {
        return t_2.b((String) obj);
    }
}
