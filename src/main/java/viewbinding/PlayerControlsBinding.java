/*
 * Binds a media player control bar: a play button, a seek bar, elapsed and duration texts, a title
 * and a subtitle, a Lottie animation, and a nested ToolbarSideButtonBinding for an included
 * toolbar. All views are set once in the constructor, and getRoot returns the ConstraintLayout
 * root.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class PlayerControlsBinding implements ViewBinding {
    public final ImageButton playButton;
    public final AppCompatTextView elapsedView;
    public final AppCompatTextView durationView;
    public final AppCompatTextView subtitleView;
    public final ToolbarSideButtonBinding includedBinding;
    public final SeekBar seekBar;
    public final AppCompatTextView titleView;
    public final LottieAnimationView animationView;
    public final ConstraintLayout rootLayout;

    /**
     * The first two AppCompatTextView arguments fill titleView and subtitleView; the third and
     * fourth become elapsedView and durationView.
     */
    public PlayerControlsBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ImageButton imageButton, LottieAnimationView lottieAnimationView, SeekBar seekBar, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ToolbarSideButtonBinding toolbarSideButtonBinding) {
        this.rootLayout = constraintLayout;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.playButton = imageButton;
        this.animationView = lottieAnimationView;
        this.seekBar = seekBar;
        this.elapsedView = appCompatTextView3;
        this.durationView = appCompatTextView4;
        this.includedBinding = toolbarSideButtonBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
