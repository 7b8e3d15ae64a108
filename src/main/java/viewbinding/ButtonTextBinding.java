/*
 * Holds direct references to the views of a vertical layout with one button and six text views, so
 * screens can reach them without looking each one up. The constructor stores them, and getRoot
 * returns the layout for any variant.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ButtonTextBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int variant;
    public final LinearLayout layout;
    public final Button button;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView subtitleView;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView titleView;

    /**
     * Argument order differs from field order: the first two text views become titleView and
     * subtitleView, and the next four become firstLabel through fourthLabel.
     */
    public ButtonTextBinding(LinearLayout linearLayout, Button button, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, int variant) {
        this.variant = variant;

        this.layout = linearLayout;
        this.button = button;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.firstLabel = textView3;
        this.secondLabel = textView4;
        this.thirdLabel = textView5;
        this.fourthLabel = textView6;
    }

    public final LinearLayout getLayout() {
        return this.layout;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.layout;
        }
    }
}
