/*
 * Pairs a float array and boxed Float values with a FloatValueProperty, kept in the PropertyValues
 * fields.
 */
package app.animation.values;

import app.animation.properties.FloatValueProperty;

public final class FloatValuesHolder extends PropertyValues {
    public FloatValuesHolder(float[] floats, FloatValueProperty property, Float[] values) {
        super(floats, property, values);
    }
}
