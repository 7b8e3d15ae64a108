package databinding;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * The property listeners of a data binding (the role of PropertyChangeRegistry).
 */
public class PropertyCallbacks extends PropertyChangeRegistry {

    public void notifyChange(int fieldId, Object sender, Object arg) {
        notifyCallbacks((Observable) sender, fieldId, null);
    }
}
