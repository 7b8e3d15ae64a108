/*
 * Holds the views of several form-like layouts under one class, with an int variant that records
 * which constructor built it and so which layout the shared slots came from. Each constructor
 * fills the same eight slots with that layout's views, then setSlotNames copies them into the
 * names the screens read, such as duration, label and inputText. getRoot uses the variant to
 * choose either rootLayout or the container as the root. inflate builds the variant 0 page from a
 * layout resource and checks that every required child exists.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding implements ViewBinding {

    // Selects which layout this binding was created for; set by each constructor.
    public final int variant;
    public final View actionView;
    public final ViewGroup containerLayout;
    public final View secondaryView;
    public final View tertiaryView;
    public final View iconView;
    public final TextView titleView;
    /**
     * Typed Object because variant 4 stores a nested ToolbarSideButtonBinding here rather than a
     * view; the other constructors store a TextView or a TextInputLayout.
     */
    public final Object detailView;
    public final LinearLayout rootLayout;
    // The names the screens use for the slots: the saved-file row (variant 3) and the
    // text-to-speech form (variant 4). Set by setSlotNames at the end of every constructor.
    public View root;
    public TextView duration;
    /**
     * Object for the same reason as detailView, whose value it receives.
     */
    public Object label;
    public View menuOptionsIcon;
    public View shapeableImageView;
    public View title;
    public View toggleButton;
    public View countText;
    public View inputText;

    /**
     * Variant 0 constructor, used by inflate; its argument order matches the ids array there, with
     * the root LinearLayout first.
     */
    public FormBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.variant = 0;
        this.rootLayout = linearLayout;
        this.iconView = imageView;
        this.actionView = imageView2;
        this.containerLayout = linearLayout2;
        this.secondaryView = linearLayout3;
        this.tertiaryView = relativeLayout;
        this.titleView = textView;
        this.detailView = textView2;
        setSlotNames();
    }

    public final LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Every case casts the same containerLayout field; getRoot calls it for every variant except 0
     * and 3.
     */
    public final ConstraintLayout getContainerLayout() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.containerLayout;
            case 2:
                return (ConstraintLayout) this.containerLayout;
            default:
                return (ConstraintLayout) this.containerLayout;
        }
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 3 are rooted at rootLayout, while 1, 2, 4 and any other value fall
        // through to the container; a variant 4 binding, for example, returns its
        // ConstraintLayout.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return getContainerLayout();
            case 2:
                return getContainerLayout();
            case 3:
                return this.rootLayout;
            default:
                return getContainerLayout();
        }
    }

    /**
     * Variant 1: a ConstraintLayout root with two buttons, where the LinearLayout passed in is a
     * child rather than the root.
     */
    public FormBinding(ConstraintLayout containerLayout, Button secondaryView, Button actionView, LinearLayout rootLayout, ImageView iconView, TextView titleView, TextView detailView, View tertiaryView) {
        this.variant = 1;
        this.containerLayout = containerLayout;
        this.secondaryView = secondaryView;
        this.actionView = actionView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.tertiaryView = tertiaryView;
        setSlotNames();
    }

    /**
     * Variant 3, the saved-file row: the LinearLayout is the root, the card view fills
     * containerLayout, and the toggle fills tertiaryView, which setSlotNames exposes as
     * toggleButton.
     */
    public FormBinding(LinearLayout rootLayout, TextView titleView, MaterialCardView containerLayout, TextView detailView, ImageView iconView, ShapeableImageView secondaryView, TextView actionView, ToggleButton tertiaryView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.detailView = detailView;
        this.iconView = iconView;
        this.secondaryView = secondaryView;
        this.actionView = actionView;
        this.tertiaryView = tertiaryView;
        setSlotNames();
    }

    /**
     * Variant 4, the text-to-speech form: tertiaryView is the edit text, exposed as inputText, and
     * detailView holds the nested toolbar binding.
     */
    public FormBinding(ConstraintLayout containerLayout, LinearLayoutCompat secondaryView, LinearLayout rootLayout, ConstraintLayout iconView, AppCompatTextView actionView, AppCompatEditText tertiaryView, AppCompatTextView titleView, ToolbarSideButtonBinding detailView) {
        this.variant = 4;
        this.containerLayout = containerLayout;
        this.secondaryView = secondaryView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.actionView = actionView;
        this.tertiaryView = tertiaryView;
        this.titleView = titleView;
        this.detailView = detailView;
        setSlotNames();
    }

    /**
     * This constructor builds variant 2 even though it comes after variant 4; detailView here
     * holds a TextInputLayout.
     */
    public FormBinding(ConstraintLayout containerLayout, AppCompatButton secondaryView, AppCompatButton actionView, EditText tertiaryView, ImageView iconView, LinearLayout rootLayout, TextInputLayout detailView, TextView titleView) {
        this.variant = 2;
        this.containerLayout = containerLayout;
        this.secondaryView = secondaryView;
        this.actionView = actionView;
        this.tertiaryView = tertiaryView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.detailView = detailView;
        this.titleView = titleView;
        setSlotNames();
    }

    /** Inflates the save-to-gallery page (fragment_save_to_gallery) as variant 0. */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the new root itself is returned, then adds it to
        // parent only when attachToParent is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_save_to_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The order here fixes each view's index in views and must stay in step with the casts and
        // argument order in the return statement.
        int[] ids = {R.id.iv_icon, R.id.iv_action, R.id.ll_container, R.id.ll_secondary, R.id.rl_tertiary, R.id.tv_title, R.id.tv_detail};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            // Stops at the first missing id: if ll_container is absent, for example, the loop
            // throws at i = 2 naming that resource, and no binding is built.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The inflated root itself is cast to LinearLayout, so the layout's top element must be
        // one.
        return new FormBinding((LinearLayout) root, (ImageView) views[0], (ImageView) views[1], (LinearLayout) views[2], (LinearLayout) views[3], (RelativeLayout) views[4], (TextView) views[5], (TextView) views[6]);
    }

    /**
     * Must run after all eight slot fields are set, because it reads them and calls getRoot, which
     * reads variant and the root fields. Several names share one view: duration and countText both
     * point at titleView, and toggleButton and inputText both point at tertiaryView.
     */
    private void setSlotNames() {
        root = getRoot();
        duration = titleView;
        label = detailView;
        menuOptionsIcon = iconView;
        shapeableImageView = secondaryView;
        title = actionView;
        toggleButton = tertiaryView;
        countText = titleView;
        inputText = tertiaryView;
    }
}
