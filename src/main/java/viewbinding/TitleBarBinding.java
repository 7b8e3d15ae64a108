/*
 * Binds a title bar with back, done and sort controls, an end layout and a title text, for layouts
 * rooted at a LinearLayout, ConstraintLayout or RelativeLayout as chosen by variant. bind looks up
 * each child under a RelativeLayout root and builds a variant 2 binding, or throws naming the
 * missing child. getRoot casts the shared root back to the type the variant stands for.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

public final class TitleBarBinding implements ViewBinding {
    // Selects which layout this binding was created for.
    public final int variant;
    public final View backButton;
    /** The same view as backButton (callers use both names). */
    public final View backIcon;
    public final View doneButton;
    public final View endLayout;
    public final TextView titleText;
    public final ViewGroup rootGroup;
    public final View sortIcon;

    /**
     * The first view fills both backButton and backIcon; the second is the done control and the
     * third the sort icon.
     */
    public TitleBarBinding(ViewGroup rootGroup, View view, View view2, View view3, View view4, TextView textView, int variant) {
        this.variant = variant;
        this.rootGroup = rootGroup;
        this.backButton = view;
        this.backIcon = view;
        this.doneButton = view2;
        this.sortIcon = view3;
        this.endLayout = view4;
        this.titleText = textView;
    }

    public static TitleBarBinding bind(View view) {
        // id is advanced just before each lookup, so on failure it names the first child not
        // found: if iv_back and iv_done exist but iv_sort does not, the message names iv_sort.
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.iv_back, view);
        if (imageView != null) {
            id = R.id.iv_done;
            // The done control is cast to TextView, not ImageView.
            TextView textView = (TextView) ViewFinder.findChildViewById(R.id.iv_done, view);
            if (textView != null) {
                id = R.id.iv_sort;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(R.id.iv_sort, view);
                if (imageView2 != null) {
                    id = R.id.relay_end;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.relay_end, view);
                    if (relativeLayout != null) {
                        id = R.id.tv_title;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.tv_title, view);
                        if (textView2 != null) {
                            return new TitleBarBinding((RelativeLayout) view, imageView, textView, imageView2, relativeLayout, textView2, 2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // Variant 0 means a LinearLayout root, 1 a ConstraintLayout, and 2 or any other value a
        // RelativeLayout, which matches the variant bind passes.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootGroup;
            case 1:
                return (ConstraintLayout) this.rootGroup;
            default:
                return (RelativeLayout) this.rootGroup;
        }
    }
}
