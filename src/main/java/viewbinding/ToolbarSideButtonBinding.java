/*
 * Binds a toolbar with a side button under a root whose layout type depends on variant. It is also
 * nested inside other bindings, for example as FormBinding's detailView and
 * PlayerControlsBinding's includedBinding. bind finds the toolbar and button under a
 * ConstraintLayout root and returns a variant 3 binding. getRoot casts the root to the type the
 * variant names.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

public final class ToolbarSideButtonBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final View sideButton;
    public final ViewGroup rootLayout;
    public final View toolbar;

    public ToolbarSideButtonBinding(ViewGroup view, View view2, View view3, int variant) {
        this.variant = variant;
        this.rootLayout = view;
        this.toolbar = view2;
        this.sideButton = view3;
    }

    /**
     * id is set before each lookup so a failed search reports the missing child: common_toolbar if
     * the toolbar is absent, otherwise side_btn.
     */
    public static ToolbarSideButtonBinding bind(View view) {
        int id = R.id.common_toolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewFinder.findChildViewById(R.id.common_toolbar, view);
        if (materialToolbar != null) {
            id = R.id.side_btn;
            AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(R.id.side_btn, view);
            if (button != null) {
                return new ToolbarSideButtonBinding((ConstraintLayout) view, materialToolbar, button, 3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Variants 0 to 3 map to LinearLayout, FrameLayout, RelativeLayout and ConstraintLayout in
        // that order; any other value is treated as a RelativeLayout.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootLayout;
            case 1:
                return (FrameLayout) this.rootLayout;
            case 2:
                return (RelativeLayout) this.rootLayout;
            case 3:
                return (ConstraintLayout) this.rootLayout;
            default:
                return (RelativeLayout) this.rootLayout;
        }
    }
}
