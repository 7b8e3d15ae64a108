/*
 * Popup dismiss callback that restores full window opacity by passing the host activity and 1.0f
 * to BaseFragment.setWindowAlpha.
 */
package app.prompter.listeners;

import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tools.prompter.base.BaseFragment;
import com.tools.prompter.fragments.DashboardFragment;

/**
 * Restores the window alpha of the dashboard when a popup is dismissed.
 */
public final class DashboardDismissListener implements PopupWindow.OnDismissListener {

    public final DashboardFragment fragment;

    public DashboardDismissListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment has no activity, so a
        // dismissal arriving after detach fails here.
        FragmentActivity activity = fragment.requireActivity();
        BaseFragment.setWindowAlpha(activity, 1.0f);
    }
}
