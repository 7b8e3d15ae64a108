/*
 * Binds the saved-files screen: a toolbar with image and text views, a search row with an
 * EditText, a filter row, a total-count row, the RecyclerView, a loader container, an empty-state
 * text and a plain View named clickView. inflate builds R.layout.fragment_saved_files, and bind
 * resolves all eighteen children by id in declaration order. bind throws a NullPointerException
 * naming the first absent id, so a returned binding has every field non-null. The root must be a
 * LinearLayout.
 */
package com.pelvalix.recording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of layout/fragment_saved_files.xml (written by hand in the generated form). */
public final class FragmentSavedFilesBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * This is the androidx.appcompat Toolbar, unlike the MaterialToolbar in the preview and
     * languages bindings. The cast in bind accepts that class or any subclass, MaterialToolbar
     * included.
     */
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView tvTitle;
    public final ImageView ivSearch;
    public final ImageView ivSelectAll;
    public final ImageView ivDeleteItem;
    public final ImageView ivShare;
    public final LinearLayout searchContainer;
    /**
     * Typed EditText, so the cast in bind requires the view with that id to be an EditText or a
     * subclass of it.
     */
    public final EditText searchBar;
    public final ImageView cancelSearchBar;
    public final LinearLayout llAll;
    public final TextView filterName;
    public final RelativeLayout rlTotalFiles;
    public final TextView tvTotalFiles;
    public final RecyclerView recyclerView;
    public final FrameLayout loaderContainer;
    public final TextView tvNoRecordingFound;
    /**
     * Typed as a bare View, so the cast in bind succeeds for any kind of view that carries this
     * id.
     */
    public final View clickView;

    /**
     * Private, so the only way in is through bind after all eighteen lookups succeed; the
     * arguments are stored unchanged.
     */
    private FragmentSavedFilesBinding(LinearLayout rootView, Toolbar toolbar, ImageView backButton, TextView tvTitle, ImageView ivSearch, ImageView ivSelectAll, ImageView ivDeleteItem, ImageView ivShare, LinearLayout searchContainer, EditText searchBar, ImageView cancelSearchBar, LinearLayout llAll, TextView filterName, RelativeLayout rlTotalFiles, TextView tvTotalFiles, RecyclerView recyclerView, FrameLayout loaderContainer, TextView tvNoRecordingFound, View clickView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.tvTitle = tvTitle;
        this.ivSearch = ivSearch;
        this.ivSelectAll = ivSelectAll;
        this.ivDeleteItem = ivDeleteItem;
        this.ivShare = ivShare;
        this.searchContainer = searchContainer;
        this.searchBar = searchBar;
        this.cancelSearchBar = cancelSearchBar;
        this.llAll = llAll;
        this.filterName = filterName;
        this.rlTotalFiles = rlTotalFiles;
        this.tvTotalFiles = tvTotalFiles;
        this.recyclerView = recyclerView;
        this.loaderContainer = loaderContainer;
        this.tvNoRecordingFound = tvNoRecordingFound;
        this.clickView = clickView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The no-parent overload passes null and false, so the root's XML layout parameters are not
     * applied until the root is added to a container.
     */
    public static FragmentSavedFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSavedFilesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the root is added by hand below, so bind gets the layout root
        // rather than the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_saved_files, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run one after another. A failure at searchBar, for example, stops before
     * cancelSearchBar is tried, so fixing one missing id can reveal the next one.
     */
    public static FragmentSavedFilesBinding bind(View rootView) {
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.toolbar);
        }
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backButton);
        if (backButton == null) {
            throw missing(rootView, R.id.backButton);
        }
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) {
            throw missing(rootView, R.id.tvTitle);
        }
        ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSearch);
        if (ivSearch == null) {
            throw missing(rootView, R.id.ivSearch);
        }
        ImageView ivSelectAll = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSelectAll);
        if (ivSelectAll == null) {
            throw missing(rootView, R.id.ivSelectAll);
        }
        ImageView ivDeleteItem = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivDeleteItem);
        if (ivDeleteItem == null) {
            throw missing(rootView, R.id.ivDeleteItem);
        }
        ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivShare);
        if (ivShare == null) {
            throw missing(rootView, R.id.ivShare);
        }
        LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.searchContainer);
        if (searchContainer == null) {
            throw missing(rootView, R.id.searchContainer);
        }
        EditText searchBar = (EditText) ViewBindings.findChildViewById(rootView, R.id.searchBar);
        if (searchBar == null) {
            throw missing(rootView, R.id.searchBar);
        }
        ImageView cancelSearchBar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cancelSearchBar);
        if (cancelSearchBar == null) {
            throw missing(rootView, R.id.cancelSearchBar);
        }
        LinearLayout llAll = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llAll);
        if (llAll == null) {
            throw missing(rootView, R.id.llAll);
        }
        TextView filterName = (TextView) ViewBindings.findChildViewById(rootView, R.id.filterName);
        if (filterName == null) {
            throw missing(rootView, R.id.filterName);
        }
        RelativeLayout rlTotalFiles = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlTotalFiles);
        if (rlTotalFiles == null) {
            throw missing(rootView, R.id.rlTotalFiles);
        }
        TextView tvTotalFiles = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalFiles);
        if (tvTotalFiles == null) {
            throw missing(rootView, R.id.tvTotalFiles);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(rootView, R.id.recyclerView);
        }
        FrameLayout loaderContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loaderContainer);
        if (loaderContainer == null) {
            throw missing(rootView, R.id.loaderContainer);
        }
        TextView tvNoRecordingFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNoRecordingFound);
        if (tvNoRecordingFound == null) {
            throw missing(rootView, R.id.tvNoRecordingFound);
        }
        View clickView = (View) ViewBindings.findChildViewById(rootView, R.id.clickView);
        if (clickView == null) {
            throw missing(rootView, R.id.clickView);
        }
        // The root is cast last, so a root that is not a LinearLayout passes every lookup and
        // fails only here, with ClassCastException.
        return new FragmentSavedFilesBinding((LinearLayout) rootView, toolbar, backButton, tvTitle, ivSearch, ivSelectAll, ivDeleteItem, ivShare, searchContainer, searchBar, cancelSearchBar, llAll, filterName, rlTotalFiles, tvTotalFiles, recyclerView, loaderContainer, tvNoRecordingFound, clickView);
    }

    /**
     * Shared by every check. getResourceName throws Resources.NotFoundException if the id is not
     * among the app's resources, and that exception then replaces the intended message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
