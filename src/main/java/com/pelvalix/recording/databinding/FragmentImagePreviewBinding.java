/*
 * Binds the image preview layout. inflate builds R.layout.fragment_image_preview, and bind looks
 * up the toolbar, the image view, the share and delete texts and the file info text by id. bind
 * returns only if all five exist; otherwise it throws a NullPointerException naming the first one
 * that is absent. The root is cast to LinearLayout.
 */
package com.pelvalix.recording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of layout/fragment_image_preview.xml (written by hand in the generated form). */
public final class FragmentImagePreviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final ImageView imageContainer;
    /**
     * rlShare and rlDelete are typed TextView here, so the casts in bind fail if the layout's
     * views with those ids are of another class.
     */
    public final TextView rlShare;
    public final TextView rlDelete;
    public final TextView fileInfo;

    private FragmentImagePreviewBinding(LinearLayout rootView, MaterialToolbar toolbar, ImageView imageContainer, TextView rlShare, TextView rlDelete, TextView fileInfo) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.imageContainer = imageContainer;
        this.rlShare = rlShare;
        this.rlDelete = rlDelete;
        this.fileInfo = fileInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent by hand, so bind always receives the layout
     * root. Passing true with a null parent fails at addView.
     */
    public static FragmentImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is checked before the next one runs, in the order the fields are declared.
     */
    public static FragmentImagePreviewBinding bind(View rootView) {
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.toolbar);
        }
        ImageView imageContainer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageContainer);
        if (imageContainer == null) {
            throw missing(rootView, R.id.imageContainer);
        }
        TextView rlShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.rlShare);
        if (rlShare == null) {
            throw missing(rootView, R.id.rlShare);
        }
        TextView rlDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.rlDelete);
        if (rlDelete == null) {
            throw missing(rootView, R.id.rlDelete);
        }
        TextView fileInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.fileInfo);
        if (fileInfo == null) {
            throw missing(rootView, R.id.fileInfo);
        }
        return new FragmentImagePreviewBinding((LinearLayout) rootView, toolbar, imageContainer, rlShare, rlDelete, fileInfo);
    }

    /**
     * Returns the exception for the caller to throw, with the missing id's full resource name in
     * the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
