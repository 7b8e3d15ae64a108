/*
 * Binds one tutorial page item: an icon, a title and a subtitle inside a linear root. inflate
 * builds it from the tutorial_page_item layout, checking each child in turn, and tags it variant 1
 * so getRoot casts the root to LinearLayoutCompat. Variant 0 stands for a plain LinearLayout root.
 */
package viewbinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import views.ViewFinder;

public final class TutorialPageItemBinding implements ViewBinding {

    // Selects which layout this binding was created for.
    public final int variant;
    public final ViewGroup rootGroup;
    /** The same view as rootGroup (callers use both names). */
    public final ViewGroup rootView;
    public final View iconView;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;


    /**
     * The AppCompatTextView argument becomes titleView and the TextView becomes subtitleView.
     */
    public TutorialPageItemBinding(ViewGroup viewGroup, View view, AppCompatTextView appCompatTextView, TextView textView, int variant) {
        this.variant = variant;
        this.rootGroup = viewGroup;
        this.rootView = this.rootGroup;
        this.iconView = view;
        this.titleView = appCompatTextView;
        this.subtitleView = textView;
    }

    public static TutorialPageItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to viewGroup, so the caller must add the returned root
        // itself; viewGroup only supplies layout parameters.
        View view = layoutInflater.inflate(R.layout.tutorial_page_item, viewGroup, false);
        // Children are checked in the order icon, subtitle, title, with id updated before each
        // check, so if only tutorial_title is missing the message names it.
        int id = R.id.tutorial_icon;
        AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.tutorial_icon, view);
        if (imageView != null) {
            id = R.id.tutorial_sub_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tutorial_sub_title, view);
            if (appCompatTextView != null) {
                id = R.id.tutorial_title;
                AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tutorial_title, view);
                if (textView != null) {
                    // The subtitle view, found second, is passed last so it lands in subtitleView,
                    // while tutorial_title becomes titleView.
                    return new TutorialPageItemBinding((LinearLayoutCompat) view, imageView, textView, appCompatTextView, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootGroup;
            default:
                return (LinearLayoutCompat) this.rootGroup;
        }
    }
}
