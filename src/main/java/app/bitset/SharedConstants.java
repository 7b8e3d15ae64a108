/*
 * Exposes one SharedStore instance, created once at interface initialization, as a constant.
 */
package app.bitset;

import store.SharedStore;

public interface SharedConstants {
    public static final SharedStore SHARED_STORE = new SharedStore();
}
