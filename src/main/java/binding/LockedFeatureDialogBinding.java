/*
 * Inflates the premium prompt layout and looks up its close and upgrade views, throwing at once if
 * either is absent. The one-argument inflate delegates to the full one with no parent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

/**
 * View binding of the premium prompt shown for a locked feature (prompt_premium_feature): the close
 * cross and the upgrade button.
 */
public final class LockedFeatureDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View closeButton;
    public final View actionButton;

    public LockedFeatureDialogBinding(ConstraintLayout root, View closeButton, View actionButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
    }

    public static LockedFeatureDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root stays detached and no parent is
        // touched.
        return inflate(inflater, null, false);
    }

    public static LockedFeatureDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here and the view is added by hand, so root is
        // the inflated layout itself rather than the parent, which the ConstraintLayout cast
        // relies on.
        View root = inflater.inflate(R.layout.prompt_premium_feature, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        // id is reassigned before each lookup, so on failure it names the view that was missing,
        // for example ic_cross when the first lookup returns null.
        int id = R.id.ic_cross;
        View closeButton = ViewFinder.findChildViewById(id, root);
        if (closeButton != null) {
            id = R.id.btn_upgrade_to_premium;
            View actionButton = ViewFinder.findChildViewById(id, root);
            if (actionButton != null) {
                return new LockedFeatureDialogBinding((ConstraintLayout) root, closeButton, actionButton);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
