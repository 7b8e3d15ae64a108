/*
 * An Android Property whose declared value class comes from an int flag: type 1 declares Integer
 * and any other type declares Float. set sends type 0 to setFloatValue after unboxing a Float, and
 * every other type to setIntValue after unboxing an Integer.
 */
package app.animation.values;

import android.util.Property;

public abstract class SwitchingProperty extends Property {
    public SwitchingProperty(String name, int type) {
        super(type == 1 ? Integer.class : Float.class, name);
        this.type = type;
    }

    @Override
    public final void set(Object obj, Object value) {
        switch (this.type) {
            case 0:
                setFloatValue(obj, ((Float) value).floatValue());
                return;
            default:
                setIntValue(((Integer) value).intValue(), obj);
                return;
        }
    }

    public final int type;

    public abstract void setFloatValue(Object obj, float f);

    public abstract void setIntValue(int i, Object obj);
}
