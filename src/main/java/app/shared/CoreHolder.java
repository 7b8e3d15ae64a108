/*
 * Holds one CoreComponent, created at class initialization, in a shared static field.
 */
package app.shared;

import app.components.CoreComponent;

public abstract class CoreHolder {
    public static final CoreComponent instance = new CoreComponent();
}
