package com.pelvalix.recording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of layout/fragment_saved_item_preview.xml (written by hand in the generated form). */
public final class FragmentSavedItemPreviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final FrameLayout videoViewContainer;
    public final VideoView vvFile;
    public final ImageView ivPlay;
    public final TextView positionText;
    public final SeekBar videoProgressBar;
    public final TextView durationText;
    public final TextView rlShare;
    public final TextView rlDelete;
    public final TextView rlEditVideo;
    public final TextView fileInfo;
    /** The same views under the names the player listeners and the progress loop use. */
    public final SeekBar seekBar;
    public final SeekBar progressBar;
    public final VideoView videoView;
    public final ImageView playButton;

    private FragmentSavedItemPreviewBinding(LinearLayout rootView, MaterialToolbar toolbar, FrameLayout videoViewContainer, VideoView vvFile, ImageView ivPlay, TextView positionText, SeekBar videoProgressBar, TextView durationText, TextView rlShare, TextView rlDelete, TextView rlEditVideo, TextView fileInfo) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.videoViewContainer = videoViewContainer;
        this.vvFile = vvFile;
        this.ivPlay = ivPlay;
        this.positionText = positionText;
        this.videoProgressBar = videoProgressBar;
        this.durationText = durationText;
        this.rlShare = rlShare;
        this.rlDelete = rlDelete;
        this.rlEditVideo = rlEditVideo;
        this.fileInfo = fileInfo;
        this.seekBar = videoProgressBar;
        this.progressBar = videoProgressBar;
        this.videoView = vvFile;
        this.playButton = ivPlay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSavedItemPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSavedItemPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_saved_item_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSavedItemPreviewBinding bind(View rootView) {
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.toolbar);
        }
        FrameLayout videoViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.videoViewContainer);
        if (videoViewContainer == null) {
            throw missing(rootView, R.id.videoViewContainer);
        }
        VideoView vvFile = (VideoView) ViewBindings.findChildViewById(rootView, R.id.vvFile);
        if (vvFile == null) {
            throw missing(rootView, R.id.vvFile);
        }
        ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPlay);
        if (ivPlay == null) {
            throw missing(rootView, R.id.ivPlay);
        }
        TextView positionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.positionText);
        if (positionText == null) {
            throw missing(rootView, R.id.positionText);
        }
        SeekBar videoProgressBar = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.videoProgressBar);
        if (videoProgressBar == null) {
            throw missing(rootView, R.id.videoProgressBar);
        }
        TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.durationText);
        if (durationText == null) {
            throw missing(rootView, R.id.durationText);
        }
        TextView rlShare = (TextView) ViewBindings.findChildViewById(rootView, R.id.rlShare);
        if (rlShare == null) {
            throw missing(rootView, R.id.rlShare);
        }
        TextView rlDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.rlDelete);
        if (rlDelete == null) {
            throw missing(rootView, R.id.rlDelete);
        }
        TextView rlEditVideo = (TextView) ViewBindings.findChildViewById(rootView, R.id.rlEditVideo);
        if (rlEditVideo == null) {
            throw missing(rootView, R.id.rlEditVideo);
        }
        TextView fileInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.fileInfo);
        if (fileInfo == null) {
            throw missing(rootView, R.id.fileInfo);
        }
        return new FragmentSavedItemPreviewBinding((LinearLayout) rootView, toolbar, videoViewContainer, vvFile, ivPlay, positionText, videoProgressBar, durationText, rlShare, rlDelete, rlEditVideo, fileInfo);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
