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
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of layout/activity_media_preview_window.xml (written by hand in the generated form). */
public final class MediaPreviewWindowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnClose;
    public final TextView btnHistory;
    public final TextView btnRecord;
    public final ImageView ivPreview;
    public final ImageView btnPlay;
    public final TextView btnEdit;
    public final TextView btnShare;
    public final TextView btnDelete;
    public final TextView sellAllVideos;
    public final ShapeableImageView savedVideoThumbnail1;
    public final ShapeableImageView savedVideoThumbnail2;
    public final ShapeableImageView savedVideoThumbnail3;

    private MediaPreviewWindowBinding(LinearLayout rootView, TextView btnClose, TextView btnHistory, TextView btnRecord, ImageView ivPreview, ImageView btnPlay, TextView btnEdit, TextView btnShare, TextView btnDelete, TextView sellAllVideos, ShapeableImageView savedVideoThumbnail1, ShapeableImageView savedVideoThumbnail2, ShapeableImageView savedVideoThumbnail3) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnHistory = btnHistory;
        this.btnRecord = btnRecord;
        this.ivPreview = ivPreview;
        this.btnPlay = btnPlay;
        this.btnEdit = btnEdit;
        this.btnShare = btnShare;
        this.btnDelete = btnDelete;
        this.sellAllVideos = sellAllVideos;
        this.savedVideoThumbnail1 = savedVideoThumbnail1;
        this.savedVideoThumbnail2 = savedVideoThumbnail2;
        this.savedVideoThumbnail3 = savedVideoThumbnail3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MediaPreviewWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MediaPreviewWindowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_media_preview_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MediaPreviewWindowBinding bind(View rootView) {
        TextView btnClose = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnClose);
        if (btnClose == null) {
            throw missing(rootView, R.id.btnClose);
        }
        TextView btnHistory = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnHistory);
        if (btnHistory == null) {
            throw missing(rootView, R.id.btnHistory);
        }
        TextView btnRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnRecord);
        if (btnRecord == null) {
            throw missing(rootView, R.id.btnRecord);
        }
        ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPreview);
        if (ivPreview == null) {
            throw missing(rootView, R.id.ivPreview);
        }
        ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnPlay);
        if (btnPlay == null) {
            throw missing(rootView, R.id.btnPlay);
        }
        TextView btnEdit = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnEdit);
        if (btnEdit == null) {
            throw missing(rootView, R.id.btnEdit);
        }
        TextView btnShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnShare);
        if (btnShare == null) {
            throw missing(rootView, R.id.btnShare);
        }
        TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnDelete);
        if (btnDelete == null) {
            throw missing(rootView, R.id.btnDelete);
        }
        TextView sellAllVideos = (TextView) ViewBindings.findChildViewById(rootView, R.id.sellAllVideos);
        if (sellAllVideos == null) {
            throw missing(rootView, R.id.sellAllVideos);
        }
        ShapeableImageView savedVideoThumbnail1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.savedVideoThumbnail1);
        if (savedVideoThumbnail1 == null) {
            throw missing(rootView, R.id.savedVideoThumbnail1);
        }
        ShapeableImageView savedVideoThumbnail2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.savedVideoThumbnail2);
        if (savedVideoThumbnail2 == null) {
            throw missing(rootView, R.id.savedVideoThumbnail2);
        }
        ShapeableImageView savedVideoThumbnail3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.savedVideoThumbnail3);
        if (savedVideoThumbnail3 == null) {
            throw missing(rootView, R.id.savedVideoThumbnail3);
        }
        return new MediaPreviewWindowBinding((LinearLayout) rootView, btnClose, btnHistory, btnRecord, ivPreview, btnPlay, btnEdit, btnShare, btnDelete, sellAllVideos, savedVideoThumbnail1, savedVideoThumbnail2, savedVideoThumbnail3);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
