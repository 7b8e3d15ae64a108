package app.binding;

import android.view.View;

import databinding.DataBinding;

/**
 * Base of the two saving-progress bindings: the root and the view that carries the message.
 */
public abstract class SavingBaseBinding extends DataBinding {
    public final View message;

    public SavingBaseBinding(View root, View message) {
        super(null, root, 0);
        this.message = message;
    }
}
