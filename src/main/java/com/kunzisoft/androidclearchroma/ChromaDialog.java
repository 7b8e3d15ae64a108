/*
 * Shows a ChromaColorFragment color picker inside an alert dialog with OK and Cancel buttons, and
 * reports through the ChromaListener held in c, which another fragment sets from outside.
 * onCreateDialog inflates the layout into e and places the picker. onCreateView then returns that
 * same view, so it relies on onCreateDialog having run first.
 */
package com.kunzisoft.androidclearchroma;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a;

import chroma.dialog.ChromaDialogClickListener;
import chroma.dialog.ChromaDialogShowListener;

import com.kunzisoft.androidclearchroma.fragment.ChromaColorFragment;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import app.task.AlertDialogBuilder;

import chroma.ChromaListener;

public class ChromaDialog extends DialogFragment {
    public static final int f = 0;
    public ChromaColorFragment d;
    public View e;
    public ChromaListener c;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.e;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getActivity());
        this.e = getActivity().getLayoutInflater().inflate(R.layout.color_dialog_fragment, (ViewGroup) null);
        // If the child fragment manager already holds a picker under this tag, as after
        // recreation, it is reused. A new one is built from this dialog's arguments only when none
        // is found.
        this.d = (ChromaColorFragment) getChildFragmentManager().D("TAG_FRAGMENT_COLORS");
        FragmentManager childFragmentManager = getChildFragmentManager();
        a transaction = new a(childFragmentManager);
        if (this.d == null) {
            Bundle arguments = getArguments();
            ChromaColorFragment chromaColorFragment = new ChromaColorFragment();
            chromaColorFragment.setArguments(arguments);
            this.d = chromaColorFragment;
            transaction.c(R.id.color_dialog_container, chromaColorFragment, "TAG_FRAGMENT_COLORS", 1);
            transaction.e();
        }
        // Each listener receives this dialog plus an index: 0 for OK and 1 for Cancel.
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new ChromaDialogClickListener(this, 0));
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new ChromaDialogClickListener(this, 1));
        alertDialogBuilder.setView(this.e);
        Dialog dialog = alertDialogBuilder.create();
        if (dialog.getWindow() != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows without a title bar.
            dialog.getWindow().requestFeature(1);
        }
        dialog.setOnShowListener(new ChromaDialogShowListener(this));
        return dialog;
    }
}
