/*
 * Holds the More page's root and its six child views as final fields. It has no inflate or bind of
 * its own, so its creator must look up and pass every view.
 */
package viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the screen recorder's "More" page (fragment_more), built by MoreFragmentInflater.
 */
public final class MoreBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout getPro;
    public final MaterialCardView moreAppsCardView;
    public final RecyclerView moreAppsRecyclerView;
    public final MaterialCardView teleprompterCardView;
    public final MaterialCardView videoTrimmerCardView;
    public final MaterialCardView voiceChangerCardView;

    /**
     * Arguments are stored as given with no null checks, so a missing view shows up only when its
     * field is used.
     */
    public MoreBinding(ConstraintLayout rootLayout, LinearLayout getPro, MaterialCardView moreAppsCardView, RecyclerView moreAppsRecyclerView, MaterialCardView teleprompterCardView, MaterialCardView videoTrimmerCardView, MaterialCardView voiceChangerCardView) {
        this.rootLayout = rootLayout;
        this.getPro = getPro;
        this.moreAppsCardView = moreAppsCardView;
        this.moreAppsRecyclerView = moreAppsRecyclerView;
        this.teleprompterCardView = teleprompterCardView;
        this.videoTrimmerCardView = videoTrimmerCardView;
        this.voiceChangerCardView = voiceChangerCardView;
    }

    @Override
    public View getRoot() {
        // rootLayout is the view reported as this binding's root.
        return rootLayout;
    }
}
