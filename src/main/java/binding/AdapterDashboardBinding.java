/*
 * Holds the already-found views of one dashboard card so code can fill them by field instead of
 * looking each one up. The constructor only stores references, so whoever builds it must pass
 * views from an inflated adapter_dashboard layout.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_dashboard, one script card of the teleprompter dashboard.
 */
public final class AdapterDashboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cardLL;
    public final AppCompatCheckBox cb;
    public final AppCompatImageView ivVideo;
    public final AppCompatTextView tvDraft;
    public final AppCompatTextView tvStamp;
    public final AppCompatTextView tvText;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTittle;

    /**
     * There are no null checks here: a null argument is stored as it is and only causes trouble
     * when that field is used.
     */
    public AdapterDashboardBinding(ConstraintLayout rootView, CardView cardLL, AppCompatCheckBox cb,
                                   AppCompatImageView ivVideo, AppCompatTextView tvDraft,
                                   AppCompatTextView tvStamp, AppCompatTextView tvText,
                                   AppCompatTextView tvTime, AppCompatTextView tvTittle) {
        this.rootView = rootView;
        this.cardLL = cardLL;
        this.cb = cb;
        this.ivVideo = ivVideo;
        this.tvDraft = tvDraft;
        this.tvStamp = tvStamp;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvTittle = tvTittle;
    }

    /** The row's check box (cb). */
    public AppCompatCheckBox getCheckBox() {
        // Returns the same object as the public cb field, so both ways of access reach the same
        // check box.
        return cb;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed in as rootView, as ViewBinding requires.
        return rootView;
    }
}
