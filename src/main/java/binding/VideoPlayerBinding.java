/*
 * Holds the views of a video player layout: the VideoView and its container, a toolbar, and a
 * control bar of play button, seek bar and time texts. getRoot returns the root ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class VideoPlayerBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final LinearLayoutCompat controlsLayout;
	public final LinearLayoutCompat leftControls;
	public final LinearLayoutCompat rightControls;
	public final AppCompatTextView timeText;
	public final AppCompatImageView playButton;
	public final AppCompatSeekBar progressBar;
	public final AppCompatTextView durationText;
	public final RelativeLayout videoContainer;
	public final MaterialToolbar toolbar;
	public final VideoView videoView;
	/**
	 * Arguments are positional, and timeText and durationText share a type. Swapping them compiles
	 * but shows the elapsed time and the duration in each other's places.
	 */
	public VideoPlayerBinding(ConstraintLayout root, LinearLayoutCompat controlsLayout, LinearLayoutCompat leftControls,
	LinearLayoutCompat rightControls, AppCompatTextView timeText, AppCompatImageView playButton, AppCompatSeekBar progressBar, 
	AppCompatTextView durationText, RelativeLayout videoContainer, MaterialToolbar toolbar, VideoView videoView) {
		this.root = root;
		this.controlsLayout = controlsLayout;
		this.leftControls = leftControls;
		this.rightControls = rightControls;
		this.timeText = timeText;
		this.playButton = playButton;
		this.progressBar = progressBar;
		this.durationText = durationText;
		this.videoContainer = videoContainer;
		this.toolbar = toolbar;
		this.videoView = videoView;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
