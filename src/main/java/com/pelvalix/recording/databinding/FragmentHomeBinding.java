/*
 * Binds the home screen layout's views into final fields so callers reach them without further
 * lookups. inflate builds R.layout.fragment_home and hands its root to bind. bind looks up each
 * required child by id and throws at the first one that is absent, so a returned binding has every
 * field non-null. The root must be a ScrollView, because bind casts it.
 */
package com.pelvalix.recording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout/fragment_home.xml (written by hand in the generated form). */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The layout root is kept private and exposed through getRoot, typed as ScrollView so callers
     * need no cast.
     */
    private final ScrollView rootView;
    /**
     * Field names match the view ids in the layout, including the spelling of ivStartReccording,
     * because bind looks each one up by the R.id of the same name.
     */
    public final AppCompatImageView ivStartReccording;
    public final TextView tvStartRecording;
    public final RelativeLayout rlBitrate;
    public final TextView tvBitrate;
    public final RelativeLayout rlFrameRate;
    public final TextView tvFrameRate;
    public final LinearLayout llResolution;
    public final TextView tvResolution;
    public final LinearLayout llHdr;
    public final TextView tvHdr;
    public final AppCompatImageView hdrProIcon;
    public final MaterialCardView saveFileCardView;
    public final LinearLayout getPro;

    /**
     * Private, so instances come only from bind, which has already checked every view; the
     * constructor only stores them.
     */
    private FragmentHomeBinding(ScrollView rootView, AppCompatImageView ivStartReccording, TextView tvStartRecording, RelativeLayout rlBitrate, TextView tvBitrate, RelativeLayout rlFrameRate, TextView tvFrameRate, LinearLayout llResolution, TextView tvResolution, LinearLayout llHdr, TextView tvHdr, AppCompatImageView hdrProIcon, MaterialCardView saveFileCardView, LinearLayout getPro) {
        this.rootView = rootView;
        this.ivStartReccording = ivStartReccording;
        this.tvStartRecording = tvStartRecording;
        this.rlBitrate = rlBitrate;
        this.tvBitrate = tvBitrate;
        this.rlFrameRate = rlFrameRate;
        this.tvFrameRate = tvFrameRate;
        this.llResolution = llResolution;
        this.tvResolution = tvResolution;
        this.llHdr = llHdr;
        this.tvHdr = tvHdr;
        this.hdrProIcon = hdrProIcon;
        this.saveFileCardView = saveFileCardView;
        this.getPro = getPro;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_* attributes have no parent to build LayoutParams
     * from, so they are not applied until the view is added to a container.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view by hand below. This way bind gets
        // the inflated layout root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Passing true together with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each child under rootView with ViewBindings.findChildViewById, in field order. The
     * first missing id aborts with the exception built by missing, so later views are never
     * checked.
     */
    public static FragmentHomeBinding bind(View rootView) {
        AppCompatImageView ivStartReccording = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivStartReccording);
        if (ivStartReccording == null) {
            throw missing(rootView, R.id.ivStartReccording);
        }
        TextView tvStartRecording = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStartRecording);
        if (tvStartRecording == null) {
            throw missing(rootView, R.id.tvStartRecording);
        }
        RelativeLayout rlBitrate = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlBitrate);
        if (rlBitrate == null) {
            throw missing(rootView, R.id.rlBitrate);
        }
        TextView tvBitrate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBitrate);
        if (tvBitrate == null) {
            throw missing(rootView, R.id.tvBitrate);
        }
        RelativeLayout rlFrameRate = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlFrameRate);
        if (rlFrameRate == null) {
            throw missing(rootView, R.id.rlFrameRate);
        }
        TextView tvFrameRate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFrameRate);
        if (tvFrameRate == null) {
            throw missing(rootView, R.id.tvFrameRate);
        }
        LinearLayout llResolution = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llResolution);
        if (llResolution == null) {
            throw missing(rootView, R.id.llResolution);
        }
        TextView tvResolution = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvResolution);
        if (tvResolution == null) {
            throw missing(rootView, R.id.tvResolution);
        }
        LinearLayout llHdr = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llHdr);
        if (llHdr == null) {
            throw missing(rootView, R.id.llHdr);
        }
        TextView tvHdr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHdr);
        if (tvHdr == null) {
            throw missing(rootView, R.id.tvHdr);
        }
        AppCompatImageView hdrProIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.hdrProIcon);
        if (hdrProIcon == null) {
            throw missing(rootView, R.id.hdrProIcon);
        }
        MaterialCardView saveFileCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.saveFileCardView);
        if (saveFileCardView == null) {
            throw missing(rootView, R.id.saveFileCardView);
        }
        LinearLayout getPro = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.getPro);
        if (getPro == null) {
            throw missing(rootView, R.id.getPro);
        }
        // The cast runs only after every lookup has succeeded; a root of another type fails here
        // with ClassCastException.
        return new FragmentHomeBinding((ScrollView) rootView, ivStartReccording, tvStartRecording, rlBitrate, tvBitrate, rlFrameRate, tvFrameRate, llResolution, tvResolution, llHdr, tvHdr, hdrProIcon, saveFileCardView, getPro);
    }

    /**
     * Builds the exception and leaves the caller to throw it, so each check reads as a throw and
     * the compiler sees the branch end. The message holds the full resource name, in the form
     * package:id/entry.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
