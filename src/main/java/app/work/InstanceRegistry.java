/*
 * Holds one shared instance and a weakly keyed map in static fields.
 */
package app.work;

import java.util.WeakHashMap;

public final class InstanceRegistry {

    public static final InstanceRegistry instance = new InstanceRegistry();
    public static final WeakHashMap refs = new WeakHashMap();
}
