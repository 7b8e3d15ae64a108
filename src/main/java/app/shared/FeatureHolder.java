/*
 * Holds one FeatureComponent, created at class initialization, in a shared static field.
 */
package app.shared;

import app.components.FeatureComponent;

public abstract class FeatureHolder {
    public static final FeatureComponent instance = new FeatureComponent();
}
