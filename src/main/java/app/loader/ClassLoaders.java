/*
 * Static helpers; createDelegateLoader builds a DelegateLastClassLoader, which checks its own
 * dexPath before the parent loader.
 */
package app.loader;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {
    public static void prepare() {}

    public static DelegateLastClassLoader createDelegateLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
