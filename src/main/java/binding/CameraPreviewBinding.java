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

/**
 * Holds the views of a camera preview screen; all fields are final and getRoot returns root.
 */
public final class CameraPreviewBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final AppCompatTextView topText;
	public final AppCompatTextView bottomText;
	public final ConstraintLayout controlsLayout;
	public final FrameLayout frameContainer;
	public final AppCompatToggleButton flashToggle;
	public final PreviewView previewView;
	public final AppCompatTextView captionText;
	public final AppCompatSeekBar zoomSeekBar;
	public final AppCompatSeekBar exposureSeekBar;
	public final ScrollTextView scrollText;
	/**
	 * Three text views share a type, as do the zoom and exposure seek bars, so their argument
	 * order must match the field names; a swap compiles but binds the wrong view.
	 */
	public CameraPreviewBinding(ConstraintLayout root, AppCompatTextView topText, AppCompatTextView bottomText,
	ConstraintLayout controlsLayout, FrameLayout frameContainer, AppCompatToggleButton flashToggle, PreviewView previewView,
	AppCompatTextView captionText, AppCompatSeekBar zoomSeekBar, AppCompatSeekBar exposureSeekBar, ScrollTextView scrollText) {
		this.root = root;
		this.topText = topText;
		this.bottomText = bottomText;
		this.controlsLayout = controlsLayout;
		this.frameContainer = frameContainer;
		this.flashToggle = flashToggle;
		this.previewView = previewView;
		this.captionText = captionText;
		this.zoomSeekBar = zoomSeekBar;
		this.exposureSeekBar = exposureSeekBar;
		this.scrollText = scrollText;
	}

	@Override
	public final View getRoot() {
		return this.root;
	}
}
