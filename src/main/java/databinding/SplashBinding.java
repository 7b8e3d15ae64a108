/*
 * Builds the binding for the splash layout, either by inflating it or by wrapping an existing
 * view. Both inflate overloads end in bind, which looks up the one required child, the ad
 * container, and throws when it is missing. bind also casts the root, so the layout's root must be
 * a ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

/**
 * View binding of the screen recorder's splash (screen_recorder_splash): the container the splash
 * banner goes into.
 */
public final class SplashBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adContainer;

    public SplashBinding(ConstraintLayout root, FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. When asked, it is added to the parent
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.screen_recorder_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View root) {
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.adContainer, root);
        if (adContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.adContainer)));
        }
        return new SplashBinding((ConstraintLayout) root, adContainer);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
