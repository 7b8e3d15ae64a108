/*
 * Static initialization wraps four LazyInitializer instances, numbered 2 to 5, in lazy values, and
 * keeps those for 3 and 4 in fields.
 */
package app.shared;

import app.components.ComponentConstants;
import app.initializers.LazyInitializer;
import util.Preconditions2;
import app.values.LazyValue;

public abstract class LazyHolders {

    public static final LazyValue first;

    public static final LazyValue second;

    static{

        // The lazy values for 2 and 5 are created but not stored.
        Preconditions2.lazy(new LazyInitializer(2));
        first = Preconditions2.lazy(new LazyInitializer(3));
        second = Preconditions2.lazy(new LazyInitializer(4));
        // Reading the field makes sure its class is initialized
        int value = ComponentConstants.value;
        Preconditions2.lazy(new LazyInitializer(5));

    }
}
