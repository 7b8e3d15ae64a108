/*
 * Holds the widgets of one screen layout as public final fields: two images, a text input, a
 * loading layout, a locate layout, two text views and a nested title-bar binding. A concrete
 * subclass maps its inflated layout into slots and casts the views it needs, then passes them to
 * this constructor, which sets each field once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.DataBinding;
import viewbinding.TitleBarBinding;

public abstract class ActivityBaseBinding extends DataBinding {

    public final ImageView arrowImage;

    public final TextView countryText;

    public final ImageView flagImage;

    public final EditText input;

    public final LinearLayout loadingLayout;

    public final RelativeLayout locateLayout;

    public final TextView nextButton;

    /**
     * This field is a nested binding rather than a view, and TextAudioActivityBinding passes null
     * here when its toolbar slot is empty.
     */
    public final TitleBarBinding toolbar;

    /**
     * Parameter order is not field order: arrow image comes before flag image, and the title bar
     * comes before the country text.
     */
    public ActivityBaseBinding(View view,
                               ImageView arrowImage, ImageView flagImage,
                               EditText input,
                               LinearLayout loadingLayout, TitleBarBinding toolbar,
                               TextView countryText, RelativeLayout locateLayout, TextView nextButton) {
        super(null, view, 0);
        this.arrowImage = arrowImage;
        this.flagImage = flagImage;
        this.input = input;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
        this.countryText = countryText;
        this.locateLayout = locateLayout;
        this.nextButton = nextButton;
    }
}
