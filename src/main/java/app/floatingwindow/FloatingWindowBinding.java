/*
 * View binding that holds a root ConstraintLayout and nine child views. inflate builds the
 * floating-window layout with no parent, looks up each required child by ID in a fixed order, and
 * throws a NullPointerException naming the first ID it cannot find. A second constructor stores
 * another screen's views (button, icons, card, app bar, edit text, toolbar, text views) in the
 * same fields and sets variant to 1. Field names therefore describe only variant 0, so callers
 * should check variant before relying on what a field holds.
 */
package app.floatingwindow;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

public final class FloatingWindowBinding implements ViewBinding {

    public FloatingWindowBinding(ConstraintLayout rootLayout, LinearLayoutCompat buttonContainer, AppCompatImageButton homeStopButton, Group itemGroup, AppCompatImageButton moreToolsButton, AppCompatImageView recorderButtonIcon, AppCompatImageButton settingCaptureButton, AppCompatImageButton startPlayPauseButton, FrameLayout timerAndRecorderButtonContainer, AppCompatTextView timerTextView) {
        // Variant 0 is what inflate produces; here each field holds the view its name describes.
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.buttonContainer = buttonContainer;
        this.homeStopButton = homeStopButton;
        this.itemGroup = itemGroup;
        this.moreToolsButton = moreToolsButton;
        this.recorderButtonIcon = recorderButtonIcon;
        this.settingCaptureButton = settingCaptureButton;
        this.startPlayPauseButton = startPlayPauseButton;
        this.timerAndRecorderButtonContainer = timerAndRecorderButtonContainer;
        this.timerTextView = timerTextView;
    }

    /**
     * Maps another layout's views onto the shared fields by position, for example the CardView
     * into homeStopButton and the MaterialToolbar into itemGroup; no argument is checked.
     */
    public FloatingWindowBinding(ConstraintLayout rootLayout, AppCompatButton actionButton, AppCompatImageView iconView, CardView cardView, AppCompatImageView imageView, AppBarLayout appBarLayout, AppCompatTextView titleTextView, AppCompatEditText editText, MaterialToolbar toolbar, AppCompatTextView textView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.buttonContainer = actionButton;
        this.recorderButtonIcon = iconView;
        this.homeStopButton = cardView;
        this.moreToolsButton = imageView;
        this.settingCaptureButton = appBarLayout;
        this.timerTextView = titleTextView;
        this.startPlayPauseButton = editText;
        this.itemGroup = toolbar;
        this.timerAndRecorderButtonContainer = textView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The view to attach or set as content; it is the root for both variants.
        return rootLayout;
    }

    // 0 for the floating window layout, 1 for the other layout sharing these fields
    public final int variant;

    /**
     * Declared as View because variant 0 stores a LinearLayoutCompat here and variant 1 an
     * AppCompatButton.
     */
    @NonNull
    public final View buttonContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * An image button in variant 0, a CardView in variant 1.
     */
    @NonNull
    public final View homeStopButton;

    /**
     * Declared as ImageView, which covers both the image button of variant 0 and the image view of
     * variant 1.
     */
    @NonNull
    public final ImageView moreToolsButton;

    /**
     * An AppCompatImageView in both variants; variant 1 stores its icon view here.
     */
    @NonNull
    public final AppCompatImageView recorderButtonIcon;

    /**
     * An image button in variant 0, an AppBarLayout in variant 1.
     */
    @NonNull
    public final View settingCaptureButton;

    /**
     * An image button in variant 0, an AppCompatEditText in variant 1.
     */
    @NonNull
    public final View startPlayPauseButton;

    /**
     * A text view in both variants; variant 1 stores its title text here.
     */
    @NonNull
    public final AppCompatTextView timerTextView;

    /**
     * A FrameLayout in variant 0, a text view in variant 1.
     */
    @NonNull
    public final View timerAndRecorderButtonContainer;

    /**
     * A Group in variant 0, a MaterialToolbar in variant 1.
     */
    @NonNull
    public final View itemGroup;

    /*
     * Inflated from {@link R.layout#layout_floating_window}.
     */

    @NonNull
    public static FloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root is returned, and the
        // cast below requires it to be a ConstraintLayout.
        View rootView = inflater.inflate(R.layout.layout_floating_window, null, false);
        // id is updated before each lookup, so on failure it still holds the ID that was not
        // found.
        int id = R.id.button_container;
        LinearLayoutCompat buttonContainer = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
        if (buttonContainer != null) {
            id = R.id.home_stop_button;
            AppCompatImageButton homeStopButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
            if (homeStopButton != null) {
                id = R.id.item_group;
                Group itemGroup = (Group) ViewFinder.findChildViewById(id, rootView);
                if (itemGroup != null) {
                    id = R.id.more_tools_button;
                    AppCompatImageButton moreToolsButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
                    if (moreToolsButton != null) {
                        id = R.id.recorder_button_icon;
                        AppCompatImageView recorderButtonIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                        if (recorderButtonIcon != null) {
                            id = R.id.setting_capture_button;
                            AppCompatImageButton settingCaptureButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
                            if (settingCaptureButton != null) {
                                id = R.id.start_play_pause_button;
                                AppCompatImageButton startPlayPauseButton = (AppCompatImageButton) ViewFinder.findChildViewById(id, rootView);
                                if (startPlayPauseButton != null) {
                                    id = R.id.timer_and_recorder_button_container;
                                    FrameLayout timerAndRecorderButtonContainer = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
                                    if (timerAndRecorderButtonContainer != null) {
                                        id = R.id.timer_text_view;
                                        AppCompatTextView timerTextView = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
                                        if (timerTextView != null) {
                                            // Reached only when all nine lookups returned
                                            // non-null.
                                            return new FloatingWindowBinding((ConstraintLayout) rootView, buttonContainer, homeStopButton, itemGroup, moreToolsButton, recorderButtonIcon, settingCaptureButton, startPlayPauseButton, timerAndRecorderButtonContainer, timerTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if item_group is absent, id still holds R.id.item_group and the message ends
        // with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
