/*
 * Abstract base that holds a cancel and a delete text view as public final fields. A subclass such
 * as DeleteDialogBinding fills them once from its mapped views, passing cancel first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import databinding.DataBinding;

public abstract class TwoTextBaseBinding extends DataBinding {

    public final TextView cancelButton;

    public final TextView deleteButton;

    public TwoTextBaseBinding(View view,
                              TextView cancelButton, TextView deleteButton) {
        super(null, view, 0);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

}
