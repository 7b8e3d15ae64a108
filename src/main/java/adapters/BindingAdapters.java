package adapters;

import android.widget.TextView;

/**
 * The text binding the data bindings use (the role of databinding-adapters'
 * TextViewBindingAdapter.setText): sets the text only when it changed.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
