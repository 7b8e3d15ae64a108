/*
 * Inflates the saved-successfully layout and holds its toolbar, animation view and gallery button.
 * Both inflate overloads inflate detached and then bind the new root. bind looks up each child in
 * turn and throws a NullPointerException naming the first missing id, so a binding returned by
 * bind has every field non-null.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

/**
 * View binding of the "saved successfully" page (SavedSuccessfulFragment).
 */
public final class FragmentSavedSuccessfulBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final LottieAnimationView lottieAnimationView;
    public final Button btnSaveToGallery;

    public FragmentSavedSuccessfulBinding(LinearLayout root, Toolbar toolbar, LottieAnimationView lottieAnimationView, Button btnSaveToGallery) {
        this.root = root;
        this.toolbar = toolbar;
        this.lottieAnimationView = lottieAnimationView;
        this.btnSaveToGallery = btnSaveToGallery;
    }

    public static FragmentSavedSuccessfulBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the returned view as the layout root,
        // not the parent, which bind then casts to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_saved_successful, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent fails here; the one-argument overload passes
            // false, so it never gets this far.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSavedSuccessfulBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSavedSuccessfulBinding bind(View root) {
        // id is updated before each lookup so that the thrown message names the view that was
        // missing.
        int id;
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, root);
        if (toolbar == null) {
            throw missing(root, id);
        }
        id = R.id.lottieAnimationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(id, root);
        if (lottieAnimationView == null) {
            throw missing(root, id);
        }
        id = R.id.btnSaveToGallery;
        Button btnSaveToGallery = (Button) ViewFinder.findChildViewById(id, root);
        if (btnSaveToGallery == null) {
            throw missing(root, id);
        }
        return new FragmentSavedSuccessfulBinding((LinearLayout) root, toolbar, lottieAnimationView, btnSaveToGallery);
    }

    private static NullPointerException missing(View root, int id) {
        // getResourceName turns the numeric id into its package:type/name form; it throws if the
        // id is unknown to these resources.
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
