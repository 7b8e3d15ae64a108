/*
 * Hilt layer for EditScripFragment. It hands the fragment_edit_script layout id up the constructor
 * chain, wraps the inherited context and inflater in component-backed wrappers, and runs its
 * injection step once per instance on attach. Its wrapper, fix flag and injected flag are held
 * separately from the superclass.
 */
package com.tools.prompter.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.tools.prompter.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.prompter.listeners.EditScripEntryPoint;

public abstract class Hilt_EditScripFragment extends BaseFragment {
    public ContextWrapper contextWrapper4;
    public boolean contextGetFixDisabled4;
    public boolean injected4 = false;

    public Hilt_EditScripFragment() {
        super(R.layout.fragment_edit_script);
    }

    @Override
    public final Context getContext() {
        // Gives null only when the superclass has no context and contextGetFixDisabled4 is still
        // false, as before the first attach. With the fix disabled, the existing wrapper is
        // returned even after detach.
        if (super.getContext() == null && !contextGetFixDisabled4) {
            return null;
        }
        initContextWrapper4();
        return contextWrapper4;
    }

    private void initContextWrapper4() {
        if (contextWrapper4 == null) {
            // The wrapper goes around whatever super.getContext() yields, stacking on any wrapper
            // above it. The block runs once per instance.
            contextWrapper4 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextGetFixDisabled4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // The flag is set before the component is read, so only the first call works. Both
        // onAttach overloads call this method, and Fragment's onAttach(Context) also invokes
        // onAttach(Activity).
        if (!injected4) {
            injected4 = true;
            EditScripEntryPoint editScripEntryPoint = ((EditScripEntryPoint)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            EditScripFragment editScripFragment = UnsafeCasts.unsafeCast(this);
            editScripEntryPoint.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper4();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper4;
        // Throws IllegalStateException if the existing wrapper belongs to another activity, for
        // example attached to A, detached and later attached to B.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper4();
        inject();
    }
}
