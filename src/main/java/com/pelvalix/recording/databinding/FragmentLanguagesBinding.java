/*
 * Binds the language picker layout: the toolbar, the RecyclerView of languages and the done
 * Button, looked up by id in the root inflated from R.layout.fragment_languages. bind throws a
 * NullPointerException for the first id it cannot find, so every field of a returned binding is
 * set.
 */
package com.pelvalix.recording.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

/** View binding of layout/fragment_languages.xml (written by hand in the generated form). */
public final class FragmentLanguagesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    /**
     * Holds only the view; this binding sets no adapter or layout manager on it.
     */
    public final RecyclerView rvLanguages;
    public final Button btnDone;

    private FragmentLanguagesBinding(LinearLayout rootView, MaterialToolbar toolbar, RecyclerView rvLanguages, Button btnDone) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.rvLanguages = rvLanguages;
        this.btnDone = btnDone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLanguagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Same detached inflate followed by a manual addView as in the other bindings; the
     * one-argument overload passes null and false.
     */
    public static FragmentLanguagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_languages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLanguagesBinding bind(View rootView) {
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw missing(rootView, R.id.toolbar);
        }
        RecyclerView rvLanguages = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvLanguages);
        if (rvLanguages == null) {
            throw missing(rootView, R.id.rvLanguages);
        }
        Button btnDone = (Button) ViewBindings.findChildViewById(rootView, R.id.btnDone);
        if (btnDone == null) {
            throw missing(rootView, R.id.btnDone);
        }
        // The root is cast to LinearLayout only after all three lookups succeed, so a root of
        // another type fails here with ClassCastException.
        return new FragmentLanguagesBinding((LinearLayout) rootView, toolbar, rvLanguages, btnDone);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
