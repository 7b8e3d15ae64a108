/*
 * Base binding that stores a PlayerView and five controls around it as final fields, set once by
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import databinding.DataBinding;

public abstract class PlayerBinding extends DataBinding {
    public final ImageView backButton;
    public final ImageView fullscreenButton;
    public final PlayerView playerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView nextButton;

    /**
     * Arguments are stored by position: the first image view is backButton, the second nextButton
     * and the third fullscreenButton. The first text view is titleText and the second
     * subtitleText.
     */
    public PlayerBinding(View view, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, PlayerView playerView, ImageView imageView3) {
        super(null, view, 0);
        this.backButton = imageView;
        this.nextButton = imageView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.playerView = playerView;
        this.fullscreenButton = imageView3;
    }
}
