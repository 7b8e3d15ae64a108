/*
 * Pairs a float array and boxed Integer values with an IntValueProperty, kept in the
 * PropertyValues fields.
 */
package app.animation.values;

import app.animation.properties.IntValueProperty;

public final class IntValuesHolder extends PropertyValues {
    public IntValuesHolder(float[] floats, IntValueProperty property, Integer[] values) {
        super(floats, property, values);
    }
}
