/*
 * Base preference screen that serves as the listener of a color dialog. When its view is created,
 * it looks up a ChromaDialog tagged TAG_FRAGMENT_DIALOG. If one exists, as after recreation, it
 * reattaches itself as that dialog's listener and restores i to the preference named by the
 * dialog's ARG_KEY argument.
 */
package com.kunzisoft.androidclearchroma;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import chroma.ChromaListener;

public abstract class ChromaPreferenceFragmentCompat extends PreferenceFragmentCompat implements ChromaListener {
    public Preference i;

    @Override // androidx.preference.PreferenceFragmentCompat, androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        ChromaDialog chromaDialog = (ChromaDialog) (getFragmentManager() != null ? getFragmentManager().D("TAG_FRAGMENT_DIALOG") : null);
        if (chromaDialog != null) {
            String key = null;
            if (chromaDialog.getArguments() != null) {
                key = chromaDialog.getArguments().getString("ARG_KEY");
            }
            // Without an ARG_KEY, i keeps its previous value, but the listener is still
            // reattached.
            if (key != null) {
                this.i = findPreference(key);
            }
            chromaDialog.c = this;
        }
        return view;
    }
}
