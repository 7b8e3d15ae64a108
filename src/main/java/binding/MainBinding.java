package binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one panel of a two-panel layout (DualPanelBinding): the panel's root only.
 */
public final class MainBinding implements ViewBinding {
    public final View rootView;

    public MainBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
