/*
 * Holds one ConfigComponent, created at class initialization, in a shared static field.
 */
package app.shared;

import app.components.ConfigComponent;

public abstract class ConfigHolder {
    public static final ConfigComponent instance = new ConfigComponent();
}
