/*
 * Base binding for a video screen with an effect list. It holds the video view, playback controls,
 * seek bar, Lottie view, pager, header binding and several containers as final fields, all set
 * once by the constructor. VoiceEffectBinding fills it from its mapped view array and may pass a
 * null headerBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import databinding.DataBinding;
import viewbinding.ToolbarSideButtonBinding;

public abstract class VideoPlayerBinding extends DataBinding {
    public final LinearLayout adsHolder;
    public final LinearLayoutCompat controlsBar;
    public final AppCompatTextView durationText;
    public final TextView timeLabel;
    public final ImageView playIcon;
    public final RecyclerView audioEffectList;
    public final ConstraintLayout controlsLayout;
    public final SeekBar seekBar;
    public final AppCompatTextView titleText;
    /**
     * Null when the subclass has no toolbar view to bind.
     */
    public final ToolbarSideButtonBinding headerBinding;
    public final View overlayView;
    public final ImageView pauseIcon;
    public final VideoView videoView;
    public final LottieAnimationView lottieView;
    public final ViewPager pager;

    /**
     * Parameters of one type are stored in order: the LinearLayoutCompat is controlsBar and the
     * LinearLayout adsHolder. The first AppCompatTextView is titleText and the second
     * durationText, and the first ImageView is playIcon and the second pauseIcon. view2 becomes
     * overlayView.
     */
    public VideoPlayerBinding(View view, LinearLayoutCompat linearLayoutCompat, TextView textView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView2, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, RecyclerView recyclerView, SeekBar seekBar, ToolbarSideButtonBinding toolbarSideButtonBinding, VideoView videoView, View view2, ViewPager viewPager) {
        super(null, view, 0);
        this.adsHolder = linearLayout;
        this.controlsBar = linearLayoutCompat;
        this.timeLabel = textView;
        this.controlsLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.playIcon = imageView;
        this.pauseIcon = imageView2;
        this.durationText = appCompatTextView2;
        this.lottieView = lottieAnimationView;
        this.audioEffectList = recyclerView;
        this.seekBar = seekBar;
        this.headerBinding = toolbarSideButtonBinding;
        this.videoView = videoView;
        this.overlayView = view2;
        this.pager = viewPager;
    }
}
