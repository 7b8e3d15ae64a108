/*
 * Holds the views of a camera preview layout with scrolling prompter text, so callers reach them
 * without lookups. getRoot returns the outer ConstraintLayout. Three views are stored under two
 * field names each, so both names always refer to the same object.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tools.prompter.helper.ScrollTextView;

public final class CameraPreviewBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final AppCompatTextView start;
	/** The same view as start (callers use both names). */
	public final AppCompatTextView stopButton;
	public final AppCompatTextView end;
	/** The same view as end (callers use both names). */
	public final AppCompatTextView startButton;
	public final ConstraintLayout controlsLayout;
	public final FrameLayout frameContainer;
	public final AppCompatToggleButton flashToggle;
	/** The same view as flashToggle (callers use both names). */
	public final AppCompatToggleButton pauseBtn;
	public final PreviewView previewView;
	public final AppCompatTextView timerText;
	public final AppCompatSeekBar zoomSeekBar;
	public final AppCompatSeekBar exposureSeekBar;
	public final ScrollTextView scrollText;
	/**
	 * Arguments are positional, and several share a type. topText becomes start and stopButton,
	 * and bottomText becomes end and startButton. captionText becomes timerText, so swapping two
	 * text arguments still compiles but wires the wrong views.
	 */
	public CameraPreviewBinding(ConstraintLayout root, AppCompatTextView topText, AppCompatTextView bottomText,
	ConstraintLayout controlsLayout, FrameLayout frameContainer, AppCompatToggleButton flashToggle, PreviewView previewView,
	AppCompatTextView captionText, AppCompatSeekBar zoomSeekBar, AppCompatSeekBar exposureSeekBar, ScrollTextView scrollText) {
		this.root = root;
		this.start = topText;
		// Alias assignment. Reassigning start alone would not update stopButton, since both fields
		// are final and set only here.
		this.stopButton = this.start;
		this.end = bottomText;
		this.startButton = this.end;
		this.controlsLayout = controlsLayout;
		this.frameContainer = frameContainer;
		this.flashToggle = flashToggle;
		this.pauseBtn = this.flashToggle;
		this.previewView = previewView;
		this.timerText = captionText;
		this.zoomSeekBar = zoomSeekBar;
		this.exposureSeekBar = exposureSeekBar;
		this.scrollText = scrollText;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
