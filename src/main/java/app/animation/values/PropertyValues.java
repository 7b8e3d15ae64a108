/*
 * Holds a float array, the property to animate and a matching array of boxed values; the Float and
 * Integer holder subclasses share it.
 */
package app.animation.values;

import android.util.Property;

public abstract class PropertyValues {
    public final float[] floats;
    public final Property property;
    public final Object[] objects;

    public PropertyValues(float[] floats, SwitchingProperty property, Object[] objects) {
        this.floats = floats;
        this.property = property;
        this.objects = objects;
    }
}
