/*
 * Inflates the screen-recording layout and binds its bottom navigation and its navigation host
 * container. inflate inflates detached and adds the root to the parent only on request. bind finds
 * the bottom navigation first, then the host, and throws a NullPointerException naming the first
 * one missing.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * View binding of the screen recorder's main screen (activity_screen_recording): the navigation
 * host over the recorder nav graph and the bottom navigation.
 */
public final class MainBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final BottomNavigationView bottomNavigation;
    public final FragmentContainerView navHost;

    public MainBinding(ConstraintLayout rootLayout, BottomNavigationView bottomNavigation, FragmentContainerView navHost) {
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
        this.navHost = navHost;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself, which bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_screen_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainBinding bind(View root) {
        // id tracks the current lookup, so the single throw below reports bottomNavigation if that
        // is missing, and recorder_nav_host_fragment otherwise.
        int id = R.id.bottomNavigation;
        BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildViewById(id, root);
        if (bottomNavigation != null) {
            id = R.id.recorder_nav_host_fragment;
            FragmentContainerView navHost = (FragmentContainerView) ViewFinder.findChildViewById(id, root);
            if (navHost != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new MainBinding((ConstraintLayout) root, bottomNavigation, navHost);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // getRoot hands back rootLayout, the same view bind received.
        return rootLayout;
    }
}
