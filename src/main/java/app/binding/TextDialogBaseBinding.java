/*
 * Abstract base that holds three text views (cancel, content and exit) as public final fields. A
 * subclass constructor sets them once from its mapped views, passing them in cancel, content, exit
 * order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import databinding.DataBinding;

public abstract class TextDialogBaseBinding extends DataBinding {

    public final TextView cancelButton;

    public final TextView contentText;

    public final TextView exitButton;

    public TextDialogBaseBinding(View view, TextView cancelButton,
                                 TextView contentText, TextView exitButton) {
        super(null, view, 0);
        this.cancelButton = cancelButton;
        this.contentText = contentText;
        this.exitButton = exitButton;
    }

}
