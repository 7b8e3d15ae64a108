/*
 * Holds one ServiceComponent, created at class initialization, in a shared static field.
 */
package app.shared;

import app.components.ServiceComponent;

public abstract class ServiceHolder {
    public static final ServiceComponent instance = new ServiceComponent();
}
