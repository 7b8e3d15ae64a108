/*
 * Abstract base that holds a text-input dialog's widgets as public final fields: an EditText, a
 * delete icon, and cancel and confirm text views. A concrete binding fills them from its mapped
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.DataBinding;

public abstract class InputBaseBinding extends DataBinding {

    public final ImageView deleteIcon;

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final EditText input;


    /**
     * Cancel comes before confirm, so swapping the two TextView arguments would wire the wrong
     * buttons.
     */
    public InputBaseBinding(View view, EditText input, ImageView deleteIcon, TextView cancelButton,
                            TextView confirmButton) {
        super(null, view, 0);
        this.input = input;
        this.deleteIcon = deleteIcon;

        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
